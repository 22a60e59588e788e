/*
 * Deferred measurement call that holds one of three payload shapes and, when executed, passes it
 * with the event name and origin to the owner's service. The kind byte set by the chosen
 * constructor selects the service method in execute and decides whether onFailure does anything.
 */
package unnamed;

import android.os.Bundle;

/**
 * kind fixes how payload is read. 0 means a Bundle, 1 means a BundleReceiver listener and 2 means
 * a ScionActivityInfo. Each constructor sets kind and payload together.
 */
public final class EventTask extends MeasurementCall {

    public final byte kind;
    public final Object payload;
    public final String eventName;
    public final String origin;
    public final MeasurementClient owner;

    public EventTask(MeasurementClient owner, String eventName, String origin, Bundle params) {
        super(owner, true);
        this.kind = 0;
        this.eventName = eventName;
        this.origin = origin;
        this.payload = params;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // Code 0 clears a conditional user property, code 1 fetches conditional user properties
        // into the listener, and any other value sets the current screen.
        switch(this.kind) {
            case 0: {
                MeasurementApi service = this.owner.service;
                CommonChecks.checkNotNull(service);
                // The cast matches the Bundle stored by the first constructor. A payload of
                // another type would throw ClassCastException.
                service.clearConditionalUserProperty(this.eventName, this.origin, ((Bundle)this.payload));
                return;
            }
            case 1: {
                MeasurementApi service = this.owner.service;
                CommonChecks.checkNotNull(service);
                service.getConditionalUserProperties(this.eventName, this.origin, ((BundleReceiver)this.payload));
                return;
            }
            default: {
                MeasurementApi service = this.owner.service;
                CommonChecks.checkNotNull(service);
                // timestamp is a member inherited from MeasurementCall.
                service.setCurrentScreenByScionActivityInfo(((ScionActivityInfo)this.payload), this.eventName, this.origin, timestamp);
            }
        }
    }

    @Override
    public final void onFailure() {
        // Kinds 0 and 2 have no listener, so a failure for them produces no callback.
        switch(this.kind) {
            case 1: {
                ((BundleReceiver)this.payload).send(null);
            }
        }
    }

    /**
     * The listener is stored as payload and receives results in execute(), or null in onFailure().
     */
    public EventTask(MeasurementClient owner, String eventName, String origin, BundleReceiver listener) {
        super(owner, true);
        this.kind = 1;
        this.eventName = eventName;
        this.origin = origin;
        this.payload = listener;
        this.owner = owner;
    }

    /**
     * Here the activity info comes before the event name, which gives this overload a signature
     * distinct from the other two.
     */
    public EventTask(MeasurementClient owner, ScionActivityInfo activityInfo, String eventName, String origin) {
        super(owner, true);
        this.kind = 2;
        this.payload = activityInfo;
        this.eventName = eventName;
        this.origin = origin;
        this.owner = owner;
    }
}
