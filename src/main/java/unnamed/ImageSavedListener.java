package unnamed;

/**
 * The Dart side's system-services object that a picture request names: the host reports capture
 * errors to it through b.
 */
public final class ImageSavedListener {
    public final SystemServicesManagerApi b;

    public ImageSavedListener(SystemServicesManagerApi api) {
        this.b = api;
    }
}
