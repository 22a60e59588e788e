package unnamed;

import java.util.Map;

/** A named group of items, keyed by item id. */
public final class ItemGroup {
    public final Map items;

    public ItemGroup(Map items) {
        this.items = items;
    }
}
