package unnamed;

/**
 * What identity requests need to reach the backend: the dispatcher they run on.
 */
public final class BackendHelper {
    public final Object dispatcher;

    public BackendHelper(TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
