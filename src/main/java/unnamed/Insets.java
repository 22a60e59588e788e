/*
 * Immutable per-edge insets, with an all-zero NONE constant and an edge-wise max that combines two
 * sets.
 */
package unnamed;

/** Insets: the space taken at each edge. */
public final class Insets {
    public static final Insets NONE = new Insets(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The larger value at each edge. */
    public static Insets max(Insets first, Insets second) {
        // Each edge is compared on its own, so max of (4,0,2,0) and (1,3,2,5) is (4,3,2,5), which
        // equals neither input.
        return new Insets(Math.max(first.left, second.left), Math.max(first.top, second.top), Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
    }
}
