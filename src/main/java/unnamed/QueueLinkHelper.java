/*
 * Lock-based versions of the swap and compare-and-set operations that BitUtils subclasses supply
 * for an AsyncValue's listeners, waiters and value fields. Each of these operations takes the
 * AsyncValue's own monitor, so they exclude one another for a given instance. setNext and
 * setThread write node fields directly, without a lock.
 */
package unnamed;

public final class QueueLinkHelper extends BitUtils {
    @Override
    public final ListenerNode getAndSetHead(AsyncValue state) {
        ListenerNode previous;
        // Swaps in TOMBSTONE and returns what was there. If TOMBSTONE is already present it is
        // returned unchanged, so only the first caller receives the real listener chain;
        // getAndSetTail does the same for waiters.
        ListenerNode sentinel = ListenerNode.TOMBSTONE;
        synchronized (state) {
            previous = state.listeners;
            if (previous != sentinel) {
                state.listeners = sentinel;
            }
        }
        return previous;
    }

    @Override
    public final WaiterNode getAndSetTail(AsyncValue state) {
        WaiterNode previous;
        WaiterNode sentinel = WaiterNode.TOMBSTONE;
        synchronized (state) {
            previous = state.waiters;
            if (previous != sentinel) {
                state.waiters = sentinel;
            }
        }
        return previous;
    }

    @Override
    public final void setNext(WaiterNode node, WaiterNode next) {
        node.next = next;
    }

    @Override
    public final void setThread(WaiterNode node, Thread thread) {
        node.thread = thread;
    }

    @Override
    public final boolean casHead(AsyncValue state, ListenerNode expected, ListenerNode update) {
        synchronized (state) {
            if (state.listeners != expected) {
                return false;
            }
            state.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean casItem(AsyncValue state, Object expected, Object update) {
        boolean swapped;
        synchronized (state) {
            // Comparison is by reference, not equals, so an expected object that is equal but
            // distinct fails the swap.
            if (state.value != expected) {
                swapped = false;
            } else {
                state.value = update;
                swapped = true;
            }
        }
        return swapped;
    }

    @Override
    public final boolean casNext(AsyncValue state, WaiterNode expected, WaiterNode update) {
        boolean swapped;
        synchronized (state) {
            // Despite the method's name, this compares and replaces the waiters field.
            if (state.waiters != expected) {
                swapped = false;
            } else {
                state.waiters = update;
                swapped = true;
            }
        }
        return swapped;
    }

    public QueueLinkHelper() {
        super(0);
    }
}
