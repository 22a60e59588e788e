package unnamed;

/**
 * Lock-based versions of the atomic updates. Every change to a state object happens while holding
 * that object's monitor, and comparisons are by reference.
 */
public final class QueueLinkHelper extends BitUtils {
    @Override
    public final HeadNode getAndSetHead(LinkedState state) {
        HeadNode previous;
        // Swaps in the sentinel unless it is already there and returns the old head, so a second
        // call returns the sentinel itself.
        HeadNode sentinel = HeadNode.SENTINEL;
        synchronized (state) {
            previous = state.head;
            if (previous != sentinel) {
                state.head = sentinel;
            }
        }
        return previous;
    }

    @Override
    public final WaiterNode getAndSetTail(LinkedState state) {
        WaiterNode previous;
        WaiterNode sentinel = WaiterNode.TOMBSTONE;
        synchronized (state) {
            previous = state.tail;
            if (previous != sentinel) {
                state.tail = sentinel;
            }
        }
        return previous;
    }

    /**
     * Plain field writes, taken without any lock.
     */
    @Override
    public final void setNext(WaiterNode node, WaiterNode next) {
        node.next = next;
    }

    @Override
    public final void setThread(WaiterNode node, Thread thread) {
        node.thread = thread;
    }

    @Override
    public final boolean casHead(LinkedState state, HeadNode expected, HeadNode update) {
        synchronized (state) {
            if (state.head != expected) {
                return false;
            }
            state.head = update;
            return true;
        }
    }

    @Override
    public final boolean casItem(ValueState state, Object expected, Object update) {
        boolean swapped;
        synchronized (state) {
            if (state.item != expected) {
                swapped = false;
            } else {
                state.item = update;
                swapped = true;
            }
        }
        return swapped;
    }

    @Override
    public final boolean casNext(ValueState state, WaiterNode expected, WaiterNode update) {
        boolean swapped;
        synchronized (state) {
            if (state.next != expected) {
                swapped = false;
            } else {
                state.next = update;
                swapped = true;
            }
        }
        return swapped;
    }

    public QueueLinkHelper() {
        super(0);
    }
}
