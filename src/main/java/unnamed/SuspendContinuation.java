package unnamed;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ProcessState savedState;
    public Serializable savedValue;
    public final PurchaseCoordinator coordinator;

    public SuspendContinuation(PurchaseCoordinator purchaseCoordinator, Continuation continuation) {
        super(continuation);
        this.coordinator = purchaseCoordinator;
    }

    /**
     * Stores the resumed value and sets the sign bit of label, then re-enters process with this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.process(null, this);
    }
}
