package unnamed;

/** A worker that runs posted database tasks on its own thread between start and shutdown. */
public interface WorkerPool {
    void start() throws MuxerException;

    void post(DatabaseTask task);

    void shutdown();
}
