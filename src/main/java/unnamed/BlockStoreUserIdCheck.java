/*
 * A coroutine body that reads the Block Store map through holder and then compares the app user id
 * stored under KEY with userId. After the comparison it passes callback to holder's dispatchFlow.
 * The read is the only step that can suspend, so label is only ever 0 or 1. When the read
 * suspends, the resumed result re-enters at case 1.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 looks up the app user id backed up in Block Store before the callback runs; an id other
 * than the current anonymous one is logged.
 */
public final class BlockStoreUserIdCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Block Store key under which the app user id is stored as UTF-8 bytes.
     */
    private static final String KEY = "com.revenuecat.purchases.app_user_id";

    public final SharedStateHolder holder;
    public final String userId;
    public final Function0<?> callback;
    public final int kind;
    private int label;

    public BlockStoreUserIdCheck(SharedStateHolder holder, String userId, Function0<?> callback, Continuation<Object> completion, int kind) {
        super(2, completion);
        this.holder = holder;
        this.userId = userId;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new BlockStoreUserIdCheck(holder, userId, callback, (Continuation<Object>) completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BlockStoreUserIdCheck) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // label is already 1 here, so a suspended read resumes directly into case 1 with
                // the map as result.
                result = holder.retrieveBlockStoreData(this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the read finished without suspending
            case 1:
                ResultKt.throwOnFailure(result);
                // A missing key skips the comparison. The callback is still dispatched, so a first
                // launch with no backup proceeds normally.
                Object stored = ((Map<?, ?>) result).get(KEY);
                if (stored != null) {
                    String storedId = new String((byte[]) stored, StandardCharsets.UTF_8);
                    LogLevel level = LogLevel.DEBUG;
                    // The message is logged only when the stored and current ids differ and the
                    // configured level allows DEBUG. For example, stored "abc" with current "abc"
                    // logs nothing.
                    if (!storedId.equals(userId) && LogConfig.level.compareTo(level) <= 0) {
                        DebugLogger.logWithPrefix(level, new StringBuilder("[Purchases] - "), LogHolder.logger,
                                "Block store: Found stored UserID: " + storedId + ", current UserID is " + userId + ".");
                    }
                }
                // This runs whether or not an id was found or logged, so callback never depends on
                // what Block Store returned.
                SharedStateHolder.dispatchFlow(holder, callback);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
