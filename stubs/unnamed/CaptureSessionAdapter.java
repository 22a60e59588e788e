// Stand-in for a camera2 capture session (device): no camera behind it.
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.Handler;
import android.view.Surface;

import java.util.List;

/**
 * Device stand-in: the CameraCaptureSession handed to session state callbacks (configured,
 * configure failed, closed). It has no camera behind it, so capture calls are refused; closing
 * does nothing.
 */
public final class CaptureSessionAdapter extends CameraCaptureSession {
    /**
     * getDevice gives null here, while a real CameraCaptureSession returns the CameraDevice that
     * created it.
     */
    @Override
    public CameraDevice getDevice() {
        return null;
    }

    @Override
    public void prepare(Surface surface) {
        throw unsupported();
    }

    @Override
    public void prepare(int maxCount, Surface surface) {
        throw unsupported();
    }

    @Override
    public void tearDown(Surface surface) {
        throw unsupported();
    }

    @Override
    public void finalizeOutputConfigurations(List<OutputConfiguration> outputConfigs) {
        throw unsupported();
    }

    @Override
    public int capture(CaptureRequest request, CaptureCallback listener, Handler handler) {
        throw unsupported();
    }

    @Override
    public int captureBurst(List<CaptureRequest> requests, CaptureCallback listener, Handler handler) {
        throw unsupported();
    }

    @Override
    public int setRepeatingRequest(CaptureRequest request, CaptureCallback listener, Handler handler) {
        throw unsupported();
    }

    @Override
    public int setRepeatingBurst(List<CaptureRequest> requests, CaptureCallback listener, Handler handler) {
        throw unsupported();
    }

    @Override
    public void stopRepeating() {
        throw unsupported();
    }

    @Override
    public void abortCaptures() {
        throw unsupported();
    }

    @Override
    public boolean isReprocessable() {
        return false;
    }

    @Override
    public Surface getInputSurface() {
        return null;
    }

    @Override
    public void close() {
    }

    /**
     * Capture, burst, repeating and prepare calls all throw this, while a real session hands them
     * to its camera device.
     */
    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("No camera session behind this adapter");
    }
}
