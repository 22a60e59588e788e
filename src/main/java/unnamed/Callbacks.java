/*
 * Base callback class whose five hooks all do nothing, so subclasses override only the events they
 * need.
 */
package unnamed;

public abstract class Callbacks {
    public void onItemAdded(int index, CallbackItem item) {
    }

    public void onItemChanged(int index, CallbackElement element) {
    }

    public void onPositionChanged(int type) {
    }

    public void onRangeChanged(int index, int type) {
    }

    public void onStateChanged(int state) {
    }
}
