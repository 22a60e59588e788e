package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

/**
 * Stand-in for the camera presence provider: it keeps the tracked cameras and records each
 * refresh; no camera service is polled, so a refresh never needs a retry.
 */
public final class CameraPresenceProvider {
    public final Object lock = new Object();
    public final List<CameraEntry> cameras = new CopyOnWriteArrayList<>();
    public final List<String> refreshed = new ArrayList<>();
    public Future pendingRefresh;

    public void refreshCamera(String camera) {
        refreshed.add(camera);
    }

    public void refreshWithRetries(int retries, Collection<CameraEntry> toRefresh) {
        for (CameraEntry entry : toRefresh) {
            refreshCamera(entry.getCamera());
        }
    }
}
