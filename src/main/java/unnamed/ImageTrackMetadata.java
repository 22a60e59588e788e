package unnamed;

/**
 * Image metadata being read: the decoded size in, the displayed size and rotation out.
 */
public final class ImageTrackMetadata {
    /** Displayed height, after rotation. */
    public int a;
    /** Displayed width, after rotation. */
    public int b;
    /** Rotation in degrees. */
    public int c;
    /** Decoded width, before rotation. */
    public int f;
    /** Decoded height, before rotation. */
    public int g;
}
