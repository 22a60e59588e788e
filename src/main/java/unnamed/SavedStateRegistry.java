package unnamed;

/**
 * A saved-state registry: it records whether the saved-state handles must be rebuilt when their
 * owner is next recreated.
 */
public final class SavedStateRegistry {
    public boolean restorePending;

    /** Marks the saved-state handles for rebuilding on the owner's next recreation. */
    public void markRestorePending() {
        restorePending = true;
    }
}
