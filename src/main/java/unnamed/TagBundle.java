package unnamed;

import java.util.List;

/** A tag key with its values, waiting to be attached to the next frame. */
public final class TagBundle {
    public final String key;
    public final List values;

    public TagBundle(String key, List values) {
        this.key = key;
        this.values = values;
    }
}
