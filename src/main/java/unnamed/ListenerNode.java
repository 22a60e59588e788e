package unnamed;

/**
 * A listener of an AsyncValue. TOMBSTONE marks a listener list that has already run.
 */
public final class ListenerNode {
    public static final ListenerNode TOMBSTONE = new ListenerNode();
}
