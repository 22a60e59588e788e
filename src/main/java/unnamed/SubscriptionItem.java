package unnamed;

import java.util.Collection;

/** One subscription: a key and its values. */
public final class SubscriptionItem {
    public final String key;
    public final Collection values;

    public SubscriptionItem(String key, Collection values) {
        this.key = key;
        this.values = values;
    }
}
