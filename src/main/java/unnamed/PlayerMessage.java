/*
 * Single-use message that is posted to a player's internal handler and carries a monitor on which
 * waiting threads can be woken.
 */
package unnamed;

import android.os.Looper;

public final class PlayerMessage {

    public boolean delivered;
    public final ExoPlayerImplInternal player;
    public final PlayerMessageTarget target;
    public final Looper looper;
    public byte state;
    public Object payload;

    public PlayerMessage(ExoPlayerImplInternal player, PlayerMessageTarget target, Timeline timeline, int index, Looper looper) {
        this.player = player;
        this.target = target;
        this.looper = looper;
    }

    public final synchronized void signal(boolean processed) {
        this.notifyAll();
    }

    public final void send() {
        Assertions.checkState(!this.delivered);
        // The flag is set before the release check, so even a dropped message cannot be sent
        // again.
        this.delivered = true;
        ExoPlayerImplInternal player = this.player;
        if(!player.released && player.playbackLooper.getThread().isAlive()) {
            // Posts message code 14, with this object as its payload, to the playback handler.
            player.handler.handler.obtainMessage(14, this).sendToTarget();
            return;
        }

        android.util.Log.w("ExoPlayerImplInternal", "Ignoring messages sent after release.");
        // Wakes any waiting threads when the message is dropped because the player is released or
        // its playback thread has ended.
        this.signal(false);
    }
}
