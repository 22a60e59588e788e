package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Callback of a {@link StateCoordinator}: kind 1 takes the readiness, kind 2 a store value. */
public final class SessionCallback implements Function1<Object, Unit> {
    public final StateCoordinator coordinator;

    public final byte kind;

    public SessionCallback(StateCoordinator coordinator, byte kind) {
        this.coordinator = coordinator;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 1) {
            coordinator.ready = (Boolean) value;
        } else {
            coordinator.latest = value;
        }
        return Unit.INSTANCE;
    }
}
