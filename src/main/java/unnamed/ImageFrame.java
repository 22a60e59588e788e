package unnamed;

/** One frame taken from an ImageReaderSource. */
public interface ImageFrame {
    int getWidth();

    int getHeight();

    ImageMetadata imageInfo();
}
