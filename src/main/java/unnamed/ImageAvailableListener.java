package unnamed;

/** Told when a reader has a frame ready. */
public interface ImageAvailableListener {
    void onImageAvailable(ImageReaderSource reader);
}
