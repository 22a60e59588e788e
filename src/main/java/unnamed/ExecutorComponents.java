package unnamed;

/** Executor setup shared by the executor suppliers; reading INITIALIZER loads it first. */
public final class ExecutorComponents {
    public static final Object INITIALIZER = new Object();

    private ExecutorComponents() {
    }
}
