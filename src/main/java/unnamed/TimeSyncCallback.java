package unnamed;

import java.io.IOException;

/** Told when the network time is known, or why it could not be fetched. */
public interface TimeSyncCallback {
    void onInitialized();

    void onInitializationFailed(IOException error);
}
