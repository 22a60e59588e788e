package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A coroutine that is both its own job and its own continuation. The outcome reaches onSuccess or
 * onCancelled.
 */
public abstract class AbstractCoroutine extends JobBase implements Continuation, CoroutineHost {
    public final ExecutionContext context;

    public AbstractCoroutine(ExecutionContext parentContext, boolean active) {
        super(active);
        // Links to the parent job found in the given context before this coroutine's own context
        // is built.
        attachParent((JobHandle)parentContext.get(ContextKeys.JOB));
        // The stored context is the parent context plus this coroutine, so children created from
        // it see this job.
        this.context = parentContext.plus(this);
    }

    @Override
    public String displayName() {
        return super.displayName();
    }

    @Override
    public final void handleCompletion(Object input) {
        // Only a FailedResult counts as failure. Any other state, including null, is passed on as
        // the success value.
        if (!(input instanceof FailedResult)) {
            onSuccess(input);
        } else {
            FailedResult failure = (FailedResult)input;
            // The handled flag is read with a volatile read at its field offset; the stored value
            // 1 means handled.
            onCancelled(failure.cause, UnsafeAccess.UNSAFE.getIntVolatile(failure, FailedResult.HANDLED_OFFSET) == 1);
        }
    }

    public void onCancelled(Throwable throwable, boolean handled) {
    }

    public void onSuccess(Object input) {
    }

    /**
     * Ordinal 0 starts cancellably, 1 starts nothing, 2 starts through the interceptor, and 3 runs
     * the block on the calling thread.
     */
    public final void startCoroutine(StartMode mode, AbstractCoroutine receiver, BinaryFunction block) {
        switch (mode.ordinal()) {
            case 0 -> {
                CommonUtils.startCancellable(block, receiver, this);
            }
            case 1 -> {
            }
            case 2 -> {
                ContinuationFactory.intercepted(ContinuationFactory.createCoroutineUnintercepted(block, receiver, this)).resumeWith(Result.constructor_impl(Unit.INSTANCE));
            }
            case 3 -> {
                Object outcome;
                try {
                    ExecutionContext scopeContext = this.getScopeContext();
                    // Swaps in this coroutine's thread context for the block; finally restores the
                    // previous one even when the block throws.
                    Object previous = ThreadContexts.update(scopeContext, null);

                    try {
                        // The block must take exactly two arguments.
                        TypeChecks.checkArity(2, block);
                        outcome = block.invoke(receiver, this);
                    } finally {
                        ThreadContexts.restore(scopeContext, previous);
                    }
                } catch (Throwable throwable) {
                    // A DispatchFailure is unwrapped, so the coroutine completes with its cause.
                    this.resumeWith(Result.constructor_impl(kotlin.ResultKt.createFailure(throwable instanceof DispatchFailure ? ((DispatchFailure)throwable).cause : throwable)));
                    return;
                }

                // A suspended block resumes this coroutine later; any other result completes it
                // now.
                if (outcome != SuspendIntrinsics.getCOROUTINE_SUSPENDED()) {
                    this.resumeWith(Result.constructor_impl(outcome));
                }
            }
            default -> {
                ControlFlow.unreachable();
            }
        }
    }

    @Override
    public final ExecutionContext getScopeContext() {
        return this.context;
    }

    @Override
    public final ExecutionContext getContext() {
        return this.context;
    }

    @Override
    public final String cancellationMessage() {
        return this.getClass().getSimpleName() + " was cancelled";
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable exception = Result.exceptionOrNull_impl(result);
        // An exception is stored as FailedResult with handled set to false.
        Object state = this.tryComplete(exception != null ? new FailedResult(exception, false) : result);
        // WAITING_CHILDREN defers completion until the children finish, so afterResume runs only
        // for a final state.
        if (state != CommonUtils.WAITING_CHILDREN) {
            this.afterResume(state);
        }

    }

    @Override
    public final void handleUncaughtException(HandlerException error) {
        CommonUtils.handleException(this.context, error);
    }
}
