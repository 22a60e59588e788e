package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Small option holders chosen by kind: kind 6 collects a camera selector's filters in entries,
 * kind 25 is a cache's access-ordered map in values.
 */
public final class OptionSet {
    public final byte kind;
    public final LinkedHashSet entries;
    public final LinkedHashMap values;

    public OptionSet(byte kind) {
        this.kind = kind;
        this.entries = kind == 6 ? new LinkedHashSet() : null;
        // Access order makes iteration start at the least recently used entry, the one a cache
        // trims first.
        this.values = kind == 25 ? new LinkedHashMap(0, 0.75f, true) : null;
    }

    /** Adds a filter that keeps only cameras with the given lens facing. */
    public void requireMode(int lensFacing) {
        entries.add(new TargetFilter(lensFacing));
    }
}
