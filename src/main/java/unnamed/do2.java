package unnamed;

/** Insets: the space taken at each edge. */
public final class do2 {
    public static final do2 NONE = new do2(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public do2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The larger value at each edge. */
    public static do2 a(do2 first, do2 second) {
        return new do2(Math.max(first.left, second.left), Math.max(first.top, second.top), Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
    }
}
