package unnamed;

/**
 * One base URL of an adaptive stream as selection sees it: where it is served from, its priority
 * (lower is preferred) and its weight among URLs of the same priority.
 */
public final class BaseUrl {
    public final String serviceLocation;
    public final int priority;
    public final int weight;

    public BaseUrl(String serviceLocation, int priority, int weight) {
        this.serviceLocation = serviceLocation;
        this.priority = priority;
        this.weight = weight;
    }
}
