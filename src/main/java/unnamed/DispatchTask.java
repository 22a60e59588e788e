/*
 * A Runnable that, when run, delivers one load event with its LoadEventInfo and MediaLoadData to
 * the receiver held in the owner's state.
 */
package unnamed;

import android.util.Pair;

public final class DispatchTask implements Runnable {
   public final byte mode;
   public final DispatchOwner owner;
   public final Pair args;
   public final LoadEventInfo loadEventInfo;
   public final MediaLoadData mediaLoadData;

   public DispatchTask(DispatchOwner owner, Pair args, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, byte mode) {
      this.mode = mode;
      this.owner = owner;
      this.args = args;
      this.loadEventInfo = loadEventInfo;
      this.mediaLoadData = mediaLoadData;
   }

   @Override
   public final void run() {
      // Mode 0 calls handleFirst and every other mode calls handleSecond, each with args.first
      // cast to Integer and args.second cast to MediaSourceId.
      switch (this.mode) {
         case 0:
            ((Receiver)owner.state.receiver).handleFirst((Integer)args.first, (MediaSourceId)args.second, loadEventInfo, mediaLoadData);
            break;
         default:
            ((Receiver)owner.state.receiver).handleSecond((Integer)args.first, (MediaSourceId)args.second, loadEventInfo, mediaLoadData);
      }
   }
}
