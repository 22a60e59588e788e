package unnamed;

import android.os.Bundle;

/** Receives analytics events that the crash reporter listens to. */
public interface AnalyticsReceiver {
    void onEvent(Bundle params, String name);
}
