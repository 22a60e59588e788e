// Stand-in for the Facebook App Events SDK (ads): why queued events are flushed.
package com.facebook.appevents;

/** Why queued events are flushed. */
public enum FlushReason {
    EAGER_FLUSHING_EVENT
}
