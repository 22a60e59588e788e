package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

/** The crash reporter's core: files, report sending, workers and the collection switch. */
public final class CrashController {
    public static final SessionFileFilter SESSION_FILTER = new SessionFileFilter();

    /** The background workers of the crash reporter. */
    public static final class Workers {
        public final WorkerExecutor executor = new WorkerExecutor();
    }

    public final CrashFiles crashFiles;
    public final ReportManager reportManager;
    public final Workers workers = new Workers();
    public final TaskCompletionSource unsentReportsHandled = new TaskCompletionSource();
    public final CollectionState collectionState = new CollectionState();

    public CrashController(CrashFiles crashFiles) {
        this.crashFiles = crashFiles;
        this.reportManager = new ReportManager(new ReportPersistence(crashFiles));
    }

    /** Work queued before a crash is done at once here, so there is nothing to wait for. */
    public Task flushPending() {
        return Tasks.forResult(null);
    }
}
