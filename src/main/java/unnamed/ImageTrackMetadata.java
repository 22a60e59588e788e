package unnamed;

/**
 * Image metadata being read: the decoded size in, the displayed size and rotation out.
 */
public final class ImageTrackMetadata {
    /** Displayed height, after rotation. */
    public int displayHeight;
    /** Displayed width, after rotation. */
    public int displayWidth;
    /** Rotation in degrees. */
    public int rotationDegrees;
    /** Decoded width, before rotation. */
    public int decodedWidth;
    /** Decoded height, before rotation. */
    public int decodedHeight;
}
