/*
 * Continuation for PurchaseCoordinator.process that keeps the resume result, a label and two saved
 * values between suspensions.
 */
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

    public SuspendContinuation(PurchaseCoordinator coordinator, Continuation continuation) {
        super(continuation);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set on label at each resume and its lower bits are kept, then process is
        // re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.process(null, this);
    }
}
