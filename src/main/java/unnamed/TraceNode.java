package unnamed;

/**
 * A trace node: its own section name, the parent it nests in, and the thread that created it.
 * Off that thread, or at the root, the trace opens its outer section before its own.
 */
public final class TraceNode {
    /** The parent trace, or null at the root. */
    public final TraceNode parent;
    /** The outer section opened at the root or off the owning thread. */
    public final String outerSection;
    /** This trace's own section name. */
    public final String name;
    /** The thread the trace was created on. */
    public final Thread thread;

    public TraceNode(TraceNode parent, String outerSection, String name) {
        this.parent = parent;
        this.outerSection = outerSection;
        this.name = name;
        this.thread = Thread.currentThread();
    }
}
