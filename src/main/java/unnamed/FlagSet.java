package unnamed;

import android.util.SparseBooleanArray;

/** A set of enabled flags, keyed by flag id. */
public final class FlagSet {
    public final SparseBooleanArray flags;

    public FlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }
}
