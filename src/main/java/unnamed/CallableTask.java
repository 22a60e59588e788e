package unnamed;

import java.util.concurrent.Callable;

/** A piece of work with a result, submitted through SafeExecutorService.submitTask. */
public interface CallableTask extends Callable {
}
