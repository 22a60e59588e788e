/*
 * Forwards every value emitted into this flow collector to its SessionController's onEvent and
 * finishes each emit at once, without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Hands each collected event to its SessionController; kind tells the collectors apart. */
public final class ControllerCollector implements FlowCollector<Object> {
    public final SessionController controller;
    public final byte kind;

    public ControllerCollector(SessionController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object emit(Object event, Continuation<? super Unit> continuation) {
        controller.onEvent(event);
        // Returning Unit rather than a suspension marker tells the flow that emit completed, so
        // collection goes on with the next value.
        return Unit.INSTANCE;
    }
}
