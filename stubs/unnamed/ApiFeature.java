// Stand-in for Play services Block Store internals (client call ApiFeature), so the Block Store backup code can run.
package unnamed;

/**
 * Stand-in for a Play services API feature: a name and a version.
 */
public final class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
