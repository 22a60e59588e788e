/*
 * Holds one eagerly created shared instance with its own store and a counter starting at 0.
 */
package unnamed;

public final class SharedState {

    public static final SharedState INSTANCE;
    public final StateStore store;
    public int count;

    static {
        INSTANCE = new SharedState();
    }

    public SharedState() {
        store = new StateStore();
    }
}
