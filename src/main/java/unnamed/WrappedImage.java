package unnamed;

import android.util.Size;

/** A frame reported with its own size and metadata instead of the original's. */
public final class WrappedImage implements ImageFrame {
    public final ImageFrame frame;
    private final Size size;
    private final ImageInfoHolder info;

    public WrappedImage(ImageFrame frame, Size size, ImageInfoHolder info) {
        this.frame = frame;
        this.size = size;
        this.info = info;
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public ImageMetadata imageInfo() {
        return info.metadata;
    }
}
