package unnamed;

/**
 * The crash reporter's workers; commonWorker runs the recording tasks.
 */
public final class CrashWorkers {
    public final TaskWorker commonWorker = new TaskWorker();
}
