package unnamed;

import java.util.HashMap;

/**
 * Load state of each playlist, by its URL.
 */
public final class PlaylistBundle {
    public final HashMap states = new HashMap();
}
