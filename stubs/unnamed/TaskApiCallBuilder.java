// Stand-in for Play services Block Store internals (client call TaskApiCallBuilder), so the Block Store backup code can run.
package unnamed;

/**
 * Stand-in for the Play services builder of one client call: the features it needs (a), whether
 * missing features are resolved (b), the method key (c) and the call to run (d).
 */
public final class TaskApiCallBuilder {
    public ApiFeature[] a;
    public boolean b;
    public char c;
    public Object d;

    public static TaskApiCallBuilder b() {
        return new TaskApiCallBuilder();
    }

    /** Finishes the call; a call with nothing to run is rejected. */
    public TaskApiCallBuilder a() {
        if (d == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return this;
    }
}
