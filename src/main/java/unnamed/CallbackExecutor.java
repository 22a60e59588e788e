package unnamed;

import java.util.concurrent.Executor;

/** The executor an audio source's callbacks run on, as set by its owner. */
public interface CallbackExecutor extends Executor {
}
