package unnamed;

import android.util.Log;

/**
 * Small helpers shared by several parts: the slot index of a one-bit window-insets type and the
 * media log warning. QueueLinkHelper extends it.
 */
public abstract class BitUtils {
    protected BitUtils(int unused) {
    }

    // The atomic updates of an AsyncValue; QueueLinkHelper is the lock-based form.
    public abstract ListenerNode getAndSetHead(AsyncValue state);

    public abstract WaiterNode getAndSetTail(AsyncValue state);

    public abstract void setNext(WaiterNode node, WaiterNode next);

    public abstract void setThread(WaiterNode node, Thread thread);

    public abstract boolean casHead(AsyncValue state, ListenerNode expected, ListenerNode update);

    public abstract boolean casItem(AsyncValue state, Object expected, Object update);

    public abstract boolean casNext(AsyncValue state, WaiterNode expected, WaiterNode update);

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

    /** Each stream key of surfaces with the output config the provider gives for its surface. */
    public static OutputConfigMap toOutputConfigs(java.util.Map<Object, android.view.Surface> surfaces, SurfaceConfigProvider provider) {
        java.util.LinkedHashMap<Object, Object> outputs = new java.util.LinkedHashMap<>();
        for (java.util.Map.Entry<Object, android.view.Surface> entry : surfaces.entrySet()) {
            outputs.put(entry.getKey(), provider.outputConfigFor(entry.getKey(), entry.getValue()));
        }
        return new OutputConfigMap(outputs);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
