package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared pieces of the storage SDK: the executor its tasks run on and its argument check.
 */
public final class StorageUtil {
    public static final ExecutorService commonExecutor = Executors.newCachedThreadPool();

    private StorageUtil() {
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
