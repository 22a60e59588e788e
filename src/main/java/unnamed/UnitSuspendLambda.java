/*
 * A two-argument Kotlin suspend lambda that ignores its inputs and completes with Unit. Each
 * invoke builds a fresh instance through create, then runs invokeSuspend with Unit. That call
 * rethrows only if the result it is given is a failure.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class UnitSuspendLambda
extends SuspendLambdaBase
implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Arity 2 matches Function2. The value argument is not stored.
        return new UnitSuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value is cast to ResultHolder first, so any other type throws ClassCastException
        // before the body runs.
        return ((UnitSuspendLambda)this.create(((ResultHolder)value), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The suspension marker is fetched and discarded; this body never suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    public UnitSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
