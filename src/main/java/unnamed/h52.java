package unnamed;

/**
 * Tracks the lifecycle state of one fragment (c) for its fragment manager.
 */
public final class h52 {
    public final j42 c;

    public h52(j42 c) {
        this.c = c;
    }
}
