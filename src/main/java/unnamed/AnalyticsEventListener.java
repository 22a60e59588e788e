/*
 * Callback that receives an analytics event with its origin, parameters and timestamp.
 */
package unnamed;

import android.os.Bundle;

public interface AnalyticsEventListener {
   void onEvent(String origin, String name, Bundle params, long timestamp);
}
