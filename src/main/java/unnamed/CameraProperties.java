package unnamed;

/** A camera's fixed properties, read from its characteristics metadata. */
public final class CameraProperties {
    public final CameraInfoData metadata;

    public CameraProperties(CameraInfoData metadata) {
        this.metadata = metadata;
    }
}
