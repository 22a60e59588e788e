package unnamed;

/**
 * One base URL of an adaptive stream as selection sees it: where it is served from, its priority
 * (lower is preferred) and its weight among URLs of the same priority.
 */
public final class BaseUrl {
    public final String b;
    public final int c;
    public final int d;

    public BaseUrl(String serviceLocation, int priority, int weight) {
        this.b = serviceLocation;
        this.c = priority;
        this.d = weight;
    }
}
