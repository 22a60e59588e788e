/*
 * A Runnable bound to a CameraPresenceProvider that works by mode. Mode 0 refreshes the camera of
 * each entry in the provider's list, and modes other than 0 and 1 restart the provider's retrying
 * refresh.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.Future;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RefreshTask implements Runnable {
   public final byte mode;
   public final CameraPresenceProvider owner;

   /**
    * This constructor always sets mode 1.
    */
   public RefreshTask(CameraPresenceProvider owner, DefaultConstructorMarker marker) {
      this.mode = 1;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            Iterator iterator = owner.cameras.iterator();

            while(iterator.hasNext()) {
               owner.refreshCamera(((CameraEntry)iterator.next()).getCamera());
            }

            return;
         case 1:
            CollectionUtils.toList(owner.cameras).isEmpty();
            return;
         default:
            // While holding the provider's lock, the pending refresh future is cancelled with
            // cancel(false), which lets a running attempt finish, before a new three-retry
            // sequence starts over the same camera list.
            synchronized(owner.lock) {
               Future pending = owner.pendingRefresh;
               if (pending != null) {
                  pending.cancel(false);
               }

               CameraLog.debug("CameraPresencePrvdr", "Starting new refresh-with-retries sequence.");
               owner.refreshWithRetries(3, owner.cameras);
            }
      }
   }

   public RefreshTask(CameraPresenceProvider owner, byte mode) {
      this.mode = mode;
      this.owner = owner;
   }
}
