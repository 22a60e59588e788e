package unnamed;

/**
 * Metadata giving the rotation, in degrees, that a player applies to the video of an MP4 file.
 */
public final class OrientationEntry implements MetadataEntry {
    public final int orientation;

    public OrientationEntry(int orientation) {
        this.orientation = orientation;
    }
}
