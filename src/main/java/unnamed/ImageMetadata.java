/*
 * Holds values fixed at construction. timestamp is read through timestamp(), while transform and
 * tags are public fields.
 */
package unnamed;

/** A frame's tags and timestamp. */
public final class ImageMetadata {
    public final Object transform;
    public final TagSet tags;
    private final long timestamp;

    public ImageMetadata(Object transform, TagSet tags, long timestamp) {
        this.transform = transform;
        this.tags = tags;
        this.timestamp = timestamp;
    }

    public long timestamp() {
        return timestamp;
    }
}
