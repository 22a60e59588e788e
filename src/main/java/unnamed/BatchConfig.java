package unnamed;

/** The request settings a RequestBatcher passes with each of its backend calls. */
public final class BatchConfig {
    public final Object params;

    public BatchConfig(Object params) {
        this.params = params;
    }
}
