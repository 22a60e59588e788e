package unnamed;

/**
 * The Dart side's system-services object that a picture request names: the host reports capture
 * errors to it through api.
 */
public final class ImageSavedListener {
    public final SystemServicesManagerApi api;

    public ImageSavedListener(SystemServicesManagerApi api) {
        this.api = api;
    }
}
