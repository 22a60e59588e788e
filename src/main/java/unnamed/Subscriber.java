package unnamed;

import java.util.List;

/** Subscribes a key's values, reporting success and failure to two callbacks. */
public interface Subscriber {
    void subscribe(String key, List values, SubscriptionCallback onSuccess, SubscriptionCallback onFailure);
}
