package unnamed;

/**
 * A thread waiting for an AsyncValue, linked to the next waiter. TOMBSTONE marks a waiter list
 * that has been released.
 */
public final class WaiterNode {
    public static final WaiterNode TOMBSTONE = new WaiterNode();

    public volatile Thread thread;
    public volatile WaiterNode next;
}
