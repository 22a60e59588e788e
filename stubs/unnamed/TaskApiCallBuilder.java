// Stand-in for Play services Block Store internals (client call TaskApiCallBuilder), so the Block Store backup code can run.
package unnamed;

/**
 * Stand-in for the Play services builder of one client call: the features it needs, whether
 * missing features are resolved, the method key and the call to run.
 */
public final class TaskApiCallBuilder {
    public ApiFeature[] features;
    public boolean autoResolveMissingFeatures;
    public char methodKey;
    public Object execute;

    public static TaskApiCallBuilder builder() {
        return new TaskApiCallBuilder();
    }

    /** Finishes the call; a call with nothing to run is rejected. */
    public TaskApiCallBuilder build() {
        if (execute == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return this;
    }
}
