/*
 * Wraps a map of frame tags, with EMPTY as one shared instance that holds an immutable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** Read-only tags attached to a frame. */
public final class TagSet {
    public static final TagSet EMPTY = new TagSet(Collections.emptyMap());

    public final Map<String, Object> tags;

    public TagSet(Map<String, Object> tags) {
        this.tags = tags;
    }
}
