package unnamed;

/**
 * An item Callbacks.onItemAdded reports.
 */
public final class CallbackItem {
}
