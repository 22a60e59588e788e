package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

/** A source of camera frames with the shape of an image reader. */
public interface ImageReaderSource {
    ImageFrame acquireLatestImage();

    ImageFrame acquireNextImage();

    void addListener(ImageAvailableListener listener, Executor executor);

    void close();

    // Drops the frame listener.
    void release();

    int getFormat();

    int getHeight();

    int getWidth();

    int getMaxImages();

    Surface getSurface();
}
