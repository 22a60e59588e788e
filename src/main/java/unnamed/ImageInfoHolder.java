package unnamed;

/** Holds the metadata a wrapped frame reports. */
public final class ImageInfoHolder {
    public final ImageMetadata metadata;

    public ImageInfoHolder(ImageMetadata metadata) {
        this.metadata = metadata;
    }
}
