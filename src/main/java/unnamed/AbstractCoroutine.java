/*
 * Base class for a coroutine that is both its own Job and the continuation of its body. The
 * constructor attaches it to the parent Job in the given context and builds its own context as
 * that context plus itself. startCoroutine launches the body in the chosen start mode. The body's
 * result returns through resumeWith, which moves the job toward completion. onCompletionInternal
 * then splits the final state into the onSuccess or onCancelled hooks that subclasses override.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;

public abstract class AbstractCoroutine extends JobSupport implements Continuation, CoroutineScope {
    public final CoroutineContext context;

    public AbstractCoroutine(CoroutineContext parentContext, boolean active) {
        super(active);
        // A context with no Job passes null, so the coroutine has no parent; the parent link is
        // set before the context is built.
        initParentJob((Job)parentContext.get(Job.Key));
        // Adding this replaces any parent element under Job.Key, so code running in this context
        // sees this coroutine as its Job.
        this.context = parentContext.plus(this);
    }

    @Override
    public String nameString$kotlinx_coroutines_core() {
        return super.nameString$kotlinx_coroutines_core();
    }

    @Override
    public final void onCompletionInternal(Object input) {
        // Only a CompletedExceptionally counts as failure. Any other state, including null, is passed on as
        // the success value.
        if (!(input instanceof CompletedExceptionally)) {
            onSuccess(input);
        } else {
            CompletedExceptionally failure = (CompletedExceptionally)input;
            onCancelled(failure.cause, failure.getHandled());
        }
    }

    /**
     * Empty by default; subclasses override it to react to failure or cancellation.
     */
    public void onCancelled(Throwable throwable, boolean handled) {
    }

    public void onSuccess(Object input) {
    }

    public final void startCoroutine(CoroutineStart mode, AbstractCoroutine receiver, Function2 block) {
        // Ordinals follow the CoroutineStart declaration order: DEFAULT, LAZY, ATOMIC,
        // UNDISPATCHED.
        switch (mode.ordinal()) {
            case 0 -> {
                CommonUtils.startCancellable(block, receiver, this);
            }
            // LAZY does not start the body in this call.
            case 1 -> {
            }
            case 2 -> {
                // ATOMIC creates the body as a continuation, wraps it with the context's
                // interceptor and starts it by resuming with Unit.
                IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, this)).resumeWith(Unit.INSTANCE);
            }
            // UNDISPATCHED runs the body at once on the calling thread; this scope's thread
            // context is installed first and restored in finally, even when the block throws.
            case 3 -> {
                Object outcome;
                try {
                    CoroutineContext scopeContext = this.getCoroutineContext();
                    Object previous = ThreadContexts.update(scopeContext, null);

                    try {
                        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                        outcome = block.invoke(receiver, this);
                    } finally {
                        ThreadContexts.restore(scopeContext, previous);
                    }
                } catch (Throwable throwable) {
                    // A DispatchException is unwrapped, so the coroutine completes with its cause.
                    this.resumeWith(kotlin.ResultKt.createFailure(throwable instanceof DispatchException ? ((DispatchException)throwable).getCause() : throwable));
                    return;
                }

                // A suspended body resumes this continuation itself later; only a value returned
                // at once completes the coroutine here.
                if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    this.resumeWith(outcome);
                }
            }
            default -> {
                Failures.unreachable();
            }
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final String cancellationExceptionMessage() {
        // For a subclass named Foo the message is "Foo was cancelled".
        return this.getClass().getSimpleName() + " was cancelled";
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        // An exception is stored as CompletedExceptionally with handled set to false.
        Object state = this.makeCompletingOnce$kotlinx_coroutines_core(exception != null ? new CompletedExceptionally(exception, false) : result);
        // WAITING_CHILDREN defers completion until the children finish, so afterCompletion runs only
        // for a final state.
        if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            this.afterCompletion(state);
        }

    }

    @Override
    public final void handleOnCompletionException$kotlinx_coroutines_core(Throwable error) {
        // Exceptions raised while completing are handed to CommonUtils.handleException together
        // with this coroutine's context.
        CommonUtils.handleException(this.context, error);
    }
}
