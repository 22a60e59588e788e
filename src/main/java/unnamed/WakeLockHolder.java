package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * The wake lock that keeps the device awake while a background message intent is handled. An
 * intent marked with the wakeful extra holds one acquisition until it is completed.
 */
public final class WakeLockHolder {
    public static final Object WAKE_LOCK_SYNC = new Object();
    static final String WAKEFUL_EXTRA = "com.google.firebase.iid.WakeLockHolder.wakefulintent";
    public static PowerManager.WakeLock wakeLock;

    private WakeLockHolder() {
    }

    /** Creates the shared, reference-counted wake lock on first use; callers hold WAKE_LOCK_SYNC. */
    public static void initWakeLock(Context context) {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wake:com.google.firebase.iid.WakeLockHolder");
            wakeLock.setReferenceCounted(true);
        }
    }

    /** Releases the acquisition of a wakeful intent once; other intents are left alone. */
    public static void completeWakefulIntent(Intent intent) {
        synchronized (WAKE_LOCK_SYNC) {
            if (wakeLock != null && intent.getBooleanExtra(WAKEFUL_EXTRA, false)) {
                intent.putExtra(WAKEFUL_EXTRA, false);
                wakeLock.release();
            }
        }
    }
}
