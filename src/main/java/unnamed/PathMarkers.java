package unnamed;

/** Markers stored in a JSON path's level slots. */
public final class PathMarkers {
    /** A level that has been entered but holds no key yet; the path prints nothing for it. */
    public static final Object EMPTY_SLOT = new Object();
}
