package unnamed;

/**
 * When run, passes the flag captured at construction to the service.
 */
public final class DataCollectionTask extends pu6 {
    public final boolean enabled;
    public final fv6 owner;

    public DataCollectionTask(fv6 owner, boolean enabled) {
        super(owner, true);
        this.enabled = enabled;
        this.owner = owner;
    }

    @Override
    public final void a() {
        xq6 service = this.owner.f;
        t97.j(service);
        service.setDataCollectionEnabled(this.enabled);
    }
}
