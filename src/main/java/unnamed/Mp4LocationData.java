package unnamed;

/**
 * Metadata giving where an MP4 file was recorded, in degrees of latitude and longitude.
 */
public final class Mp4LocationData implements MetadataEntry {
    public final float latitude;
    public final float longitude;

    public Mp4LocationData(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
