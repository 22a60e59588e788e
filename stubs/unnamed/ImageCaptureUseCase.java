package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for the image capture use case's device side: it keeps its options, flash mode and
 * target rotation, and takePicture completes at once on the executor, with the error in
 * {@link #failure} when one is set, else as saved (no image is written).
 */
public final class ImageCaptureUseCase {
    public final OptionConfig config;
    public final Object flashModeLock = new Object();
    public int flashMode;
    public int targetRotation;
    public ImageCaptureException failure;

    public ImageCaptureUseCase(OptionConfig config) {
        this.config = config;
        this.flashMode = (Integer) config.retrieveOptionOr(CaptureConfigKeys.OPTION_FLASH_MODE, 2);
        this.targetRotation = (Integer) config.retrieveOptionOr(ImageOutputOptions.OPTION_TARGET_ROTATION, 0);
    }

    /** No camera is bound in the stand-in, so the stored mode is all there is to apply. */
    public void applyFlashMode() {
    }

    public void setTargetRotation(int rotation) {
        this.targetRotation = rotation;
    }

    public void takePicture(OutputFileSpec output, Executor executor, SharedStateHolder holder) {
        ImageCaptureException error = failure;
        executor.execute(() -> {
            if (error != null) {
                holder.reportCaptureError(error);
            } else {
                holder.onImageSaved();
            }
        });
    }
}
