package unnamed;

import android.util.Pair;

public final class DispatchTask implements Runnable {
   public final byte mode;
   public final DispatchOwner owner;
   public final Pair args;
   public final LoadEventInfo callback;
   public final MediaLoadData listener;

   public DispatchTask(DispatchOwner owner, Pair args, LoadEventInfo callback, MediaLoadData listener, byte mode) {
      this.mode = mode;
      this.owner = owner;
      this.args = args;
      this.callback = callback;
      this.listener = listener;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            ((Receiver)owner.state.receiver).handleFirst((Integer)args.first, (MediaSourceId)args.second, callback, listener);
            break;
         default:
            ((Receiver)owner.state.receiver).handleSecond((Integer)args.first, (MediaSourceId)args.second, callback, listener);
      }
   }
}
