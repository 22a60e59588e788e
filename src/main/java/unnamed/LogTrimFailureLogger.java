package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1 logs a failure to trim the log file of holder (its path is in first).
 */
public final class LogTrimFailureLogger implements Function1<Object, Unit> {
    public final SharedStateHolder holder;
    public final int kind;

    public LogTrimFailureLogger(SharedStateHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object error) {
        LogHolder.logger.error("Failed to remove lines from " + holder.first, (Throwable) error);
        return Unit.INSTANCE;
    }
}
