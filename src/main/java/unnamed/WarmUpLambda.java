/*
 * A Kotlin suspend lambda whose body forces the Lazy held in a Ref.ObjectRef by calling getValue
 * once, then finishes with Unit. invoke builds a fresh copy through create, bound to the given
 * completion, and runs that copy's body at once. holder and kind are handed to every copy, so all
 * copies force the same Lazy.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/** Builds the lazy value in holder in the background, so the first real use finds it ready. */
public final class WarmUpLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Ref.ObjectRef holder;
    private final byte kind;

    public WarmUpLambda(Ref.ObjectRef holder, Continuation<Object> continuation, byte kind) {
        // The arity of 2 matches Function2: invoke receives a scope and a completion.
        super(2, continuation);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ((Lazy<?>) holder.element).getValue();
        return Unit.INSTANCE;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new WarmUpLambda(holder, (Continuation<Object>) completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((WarmUpLambda) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
