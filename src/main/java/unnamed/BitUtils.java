package unnamed;

import android.util.Log;

/**
 * Small helpers shared by several parts: the slot index of a one-bit window-insets type and the
 * media log warning. QueueLinkHelper extends it.
 */
public abstract class BitUtils {
    protected BitUtils(int unused) {
    }

    /**
     * Index of a one-bit insets type: 1 gives 0, 2 gives 1, up to 512 giving 9. Anything else
     * throws IllegalArgumentException.
     */
    public static int bitIndex(int type) {
        if (type <= 0 || type > 512 || Integer.bitCount(type) != 1) {
            throw new IllegalArgumentException("type needs to be a single bit from 1 to 512, type=" + type);
        }
        return Integer.numberOfTrailingZeros(type);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
