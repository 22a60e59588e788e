package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Sends the stored crash reports. Reports go to no server in this build (no network), so sending
 * completes at once and keeps them.
 */
public final class ReportManager {
    public final ReportPersistence persistence;

    public ReportManager(ReportPersistence persistence) {
        this.persistence = persistence;
    }

    public Task sendReports(String sessionId, Executor executor) {
        return Tasks.forResult(null);
    }
}
