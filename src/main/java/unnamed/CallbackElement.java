package unnamed;

/**
 * An element Callbacks.onItemChanged reports.
 */
public final class CallbackElement {
}
