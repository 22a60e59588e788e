/*
 * Deferred call that turns data collection on or off through the owner's service when it executes.
 */
package unnamed;

public final class DataCollectionTask extends MeasurementCall {
    public final boolean enabled;
    public final MeasurementClient owner;

    public DataCollectionTask(MeasurementClient owner, boolean enabled) {
        super(owner, true);
        this.enabled = enabled;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // The service is read from the owner when execute runs, not when the task is built, and
        // must be non-null by then.
        MeasurementApi service = this.owner.service;
        CommonChecks.checkNotNull(service);
        service.setDataCollectionEnabled(this.enabled);
    }
}
