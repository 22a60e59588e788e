package unnamed;

import java.util.HashMap;

/**
 * The fragments kept across configuration changes, by their who id.
 */
public final class d52 {
    private final HashMap<String, j42> retained = new HashMap<>();

    /** Keeps fragment across configuration changes; one already kept is left as it is. */
    public void c(j42 fragment) {
        if (!retained.containsKey(fragment.e)) {
            retained.put(fragment.e, fragment);
        }
    }

    /** Stops keeping fragment. */
    public void g(j42 fragment) {
        retained.remove(fragment.e);
    }
}
