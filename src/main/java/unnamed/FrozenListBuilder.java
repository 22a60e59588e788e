/*
 * Gathers elements in a mutable list. Because build copies them, adding after build leaves lists
 * already built unchanged.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Collects elements for an immutable FrozenList.
 */
public final class FrozenListBuilder {
    public final ArrayList items = new ArrayList();

    public FrozenListBuilder add(Object item) {
        this.items.add(item);
        return this;
    }

    public FrozenList build() {
        return FrozenList.copyOf(this.items);
    }
}
