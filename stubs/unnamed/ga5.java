// Stand-in for Play services Block Store internals (client call ga5), so the Block Store backup code can run.
package unnamed;

/**
 * Stand-in for the Play services builder of one client call: the features it needs (a), whether
 * missing features are resolved (b), the method key (c) and the call to run (d).
 */
public final class ga5 {
    public lq1[] a;
    public boolean b;
    public char c;
    public Object d;

    public static ga5 b() {
        return new ga5();
    }

    /** Finishes the call; a call with nothing to run is rejected. */
    public ga5 a() {
        if (d == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return this;
    }
}
