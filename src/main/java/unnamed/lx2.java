package unnamed;

import java.util.ArrayList;

/**
 * A lifecycle that holds its current state and tells its observers when it moves.
 */
public final class lx2 extends vw2 {
    /** The current state. */
    public uw2 b = uw2.INITIALIZED;
    private final ArrayList<e61> observers = new ArrayList<>();

    @Override
    public void a(e61 observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(e61 observer) {
        observers.remove(observer);
    }

    public void setCurrentState(uw2 state) {
        b = state;
        // A copy, since an observer may remove itself while being told.
        for (e61 observer : new ArrayList<>(observers)) {
            observer.onStateChanged(state);
        }
    }
}
