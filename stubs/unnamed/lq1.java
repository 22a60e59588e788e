// Stand-in for Play services Block Store internals (client call lq1), so the Block Store backup code can run.
package unnamed;

/**
 * Stand-in for a Play services API feature: a name and a version.
 */
public final class lq1 {
    public final String a;
    public final long b;

    public lq1(String a, long b) {
        this.a = a;
        this.b = b;
    }
}
