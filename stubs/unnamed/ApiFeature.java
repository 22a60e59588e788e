// Stand-in for Play services Block Store internals (client call ApiFeature), so the Block Store backup code can run.
package unnamed;

/**
 * Stand-in for a Play services API feature: a name and a version.
 */
public final class ApiFeature {
    public final String a;
    public final long b;

    public ApiFeature(String a, long b) {
        this.a = a;
        this.b = b;
    }
}
