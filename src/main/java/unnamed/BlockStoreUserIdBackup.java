/*
 * A coroutine body that reads the Block Store data through holder and then hands the resulting
 * key-to-bytes map, along with userId, to holder's store step. Each time the coroutine resumes,
 * invokeSuspend runs again, and label records which step it has reached.
 */
package unnamed;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 backs up the anonymous app user id: it reads Block Store, then stores the id unless one
 * is already there.
 */
public final class BlockStoreUserIdBackup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharedStateHolder holder;
    public final String userId;
    public final int kind;
    private int label;

    public BlockStoreUserIdBackup(SharedStateHolder holder, String userId, Continuation<Object> completion, int kind) {
        super(2, completion);
        this.holder = holder;
        this.userId = userId;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new BlockStoreUserIdBackup(holder, userId, (Continuation<Object>) completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BlockStoreUserIdBackup) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // label is set to 1 before the call. If the read suspends, the resumed result then
                // enters case 1 and is not read a second time.
                result = holder.retrieveBlockStoreData(this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the read finished without suspending
            case 1:
                ResultKt.throwOnFailure(result);
                label = 2;
                // label is set to 2 first, so a suspended write resumes in case 2. That case only
                // checks the write for failure and finishes.
                if (holder.storeUserIdInBlockStore((Map<String, ?>) result, userId, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Any other label means invokeSuspend ran before invoke set up the coroutine, or
                // ran again after it finished.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
