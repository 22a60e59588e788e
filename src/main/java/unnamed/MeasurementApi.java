/*
 * Calls the SDK client makes on the measurement service for conditional user properties, the
 * current screen and data collection.
 */
package unnamed;

import android.os.Bundle;

/**
 * The measurement service the SDK client calls.
 */
public interface MeasurementApi {
    void clearConditionalUserProperty(String name, String origin, Bundle params);

    /**
     * Results come back through the receiver, not as a return value.
     */
    void getConditionalUserProperties(String name, String origin, BundleReceiver receiver);

    void setCurrentScreenByScionActivityInfo(ScionActivityInfo activity, String screenName, String screenClass, long timestamp);

    void setDataCollectionEnabled(boolean enabled);
}
