package unnamed;

import kotlin.jvm.functions.Function1;

/** Applies an edit to the small key-value store. */
public final class StoreEdits {
    private StoreEdits() {
    }

    /** Runs the edit while holding the store, so concurrent edits do not interleave; returns the store. */
    public static PreferenceEditor edit(PreferenceEditor store, Function1<PreferenceEditor, ?> transform) {
        synchronized (store) {
            transform.invoke(store);
        }
        return store;
    }
}
