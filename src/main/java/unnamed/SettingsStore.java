package unnamed;

import android.content.Context;
import android.os.PowerManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** A view's input settings: its context, and for Scribe its input method manager and view. */
public final class SettingsStore {
    public final Context context;

    public final Object inputMethodManager;

    public final Object view;

    public SettingsStore(Context context, byte kind) {
        this.context = context;
        this.inputMethodManager = null;
        this.view = null;
    }

    // Kind 25: the player's wake lock, held only while enabled and asked to stay awake.
    private PowerManager.WakeLock wakeLock;

    public void updateLock(boolean enabled, boolean stayAwake) {
        if (enabled && this.wakeLock == null) {
            PowerManager powerManager = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
            if (powerManager == null) {
                return;
            }
            this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager");
            this.wakeLock.setReferenceCounted(false);
        }
        if (this.wakeLock != null) {
            if (enabled && stayAwake) {
                this.wakeLock.acquire();
            } else {
                this.wakeLock.release();
            }
        }
    }

    public SettingsStore(View view, InputMethodManager inputMethodManager) {
        this.context = view.getContext();
        this.inputMethodManager = inputMethodManager;
        this.view = view;
    }
}
