package unnamed;

/**
 * Metadata giving where an MP4 file was recorded, in degrees of latitude and longitude.
 */
public final class jc3 implements MetadataEntry {
    public final float latitude;
    public final float longitude;

    public jc3(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
