package unnamed;

/**
 * A measurement component that checks its host before each use.
 */
public abstract class ContextBase extends MeasurementComponent {
    public final int kind;

    public ContextBase(ContextHost host, int kind) {
        super(host);
        this.kind = kind;
    }

    /** Throws when the component was built without a host. */
    public void prepare() {
        if (host == null) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean shouldRetry();
}
