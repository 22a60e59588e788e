package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Collection helpers. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    // A new list with the values in iteration order.
    public static List toList(Collection values) {
        return new ArrayList(values);
    }
}
