/*
 * Gives shared compare-and-set access to the waiters, listeners and value fields of AsyncValue and
 * the next and thread fields of WaiterNode, each found by field name.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The atomic updaters over the fields of AsyncValue and WaiterNode.
 */
public final class FieldUpdaters {
    /**
     * newUpdater throws while this class initializes unless the named field exists, is volatile,
     * has the stated type and is accessible here, so renaming or retyping one breaks loading.
     */
    public static final AtomicReferenceFieldUpdater<AsyncValue, WaiterNode> waitersUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AsyncValue.class, WaiterNode.class, "waiters");
    public static final AtomicReferenceFieldUpdater<AsyncValue, ListenerNode> listenersUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AsyncValue.class, ListenerNode.class, "listeners");
    public static final AtomicReferenceFieldUpdater<AsyncValue, Object> valueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AsyncValue.class, Object.class, "value");
    public static final AtomicReferenceFieldUpdater<WaiterNode, WaiterNode> nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "next");
    public static final AtomicReferenceFieldUpdater<WaiterNode, Thread> threadUpdater =
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "thread");

    private FieldUpdaters() {
    }
}
