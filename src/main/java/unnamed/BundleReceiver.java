package unnamed;

import android.os.Bundle;

/**
 * Receives a bundle from the measurement service (IBundleReceiver); null when there is none.
 */
public interface BundleReceiver {
    void send(Bundle bundle);
}
