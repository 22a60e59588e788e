package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 completes a Block Store write of the app user id: it logs the stored id and resumes with
 * Unit.
 */
public final class BlockStoreWriteCallback implements Function1<Object, Unit> {
    public final TaskContinuation continuation;
    public final String appUserId;
    public final int kind;

    public BlockStoreWriteCallback(TaskContinuation continuation, String appUserId, int kind) {
        this.continuation = continuation;
        this.appUserId = appUserId;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object stored) {
        LogLevel level = LogLevel.DEBUG;
        if (LogConfig.level.compareTo(level) <= 0) {
            DebugLogger.logWithPrefix(level, new StringBuilder("[Purchases] - "), LogHolder.logger,
                    "Block store: Stored UserID: " + appUserId + ".");
        }
        continuation.resumeWith(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
