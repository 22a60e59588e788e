package unnamed;

import java.util.ArrayList;

/**
 * A lifecycle that holds its current state and tells its observers when it moves.
 */
public final class LifecycleRegistry extends Lifecycle {
    /** The current state. */
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public void setCurrentState(LifecycleState state) {
        currentState = state;
        // A copy, since an observer may remove itself while being told.
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(state);
        }
    }
}
