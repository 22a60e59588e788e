package unnamed;

import java.util.HashMap;

/**
 * The fragments kept across configuration changes, by their who id.
 */
public final class RetainedFragments {
    private final HashMap<String, Fragment> retained = new HashMap<>();

    /** Keeps fragment across configuration changes; one already kept is left as it is. */
    public void addRetainedFragment(Fragment fragment) {
        if (!retained.containsKey(fragment.who)) {
            retained.put(fragment.who, fragment);
        }
    }

    /** Stops keeping fragment. */
    public void removeRetainedFragment(Fragment fragment) {
        retained.remove(fragment.who);
    }
}
