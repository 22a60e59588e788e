package unnamed;

/**
 * Told each new value of an ObservableValue.
 */
public interface ValueObserver {
    void onChanged(Object value);
}
