/*
 * Kotlin suspend lambda of two parameters that runs the wrapped callback once when started and
 * completes with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 runs a callback inside a launched coroutine, on the scope's dispatcher.
 */
public final class LaunchedCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<?> callback;
    public final int kind;

    public LaunchedCallback(Function0<?> callback, Continuation<Object> completion, int kind) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, completion);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each start needs its own instance bound to the new completion, so create copies the
        // callback and kind into a fresh lambda.
        return new LaunchedCallback(callback, (Continuation<Object>) completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The scope argument is not used.
        return ((LaunchedCallback) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so the callback runs only on a successful
        // start.
        ResultKt.throwOnFailure(result);
        callback.invoke();
        return Unit.INSTANCE;
    }
}
