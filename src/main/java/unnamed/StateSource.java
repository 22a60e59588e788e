package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/** A source of state values: its readiness and the observers of its values. */
public final class StateSource {
    public final ReadyFlag readiness = new ReadyFlag();

    public final List<Function1> observers = new ArrayList<>();

    public final List<FailureHandler> failureHandlers = new ArrayList<>();

    public void observe(Function1 observer, FailureHandler onFailure) {
        observers.add(observer);
        failureHandlers.add(onFailure);
    }
}
