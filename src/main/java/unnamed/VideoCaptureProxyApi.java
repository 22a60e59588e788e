package unnamed;

/**
 * The camera plugin's VideoCapture API: builds video capture use cases for Dart; the registrar
 * supplies the codec its channels use.
 */
public final class VideoCaptureProxyApi {
    public final CameraRegistrar registrar;

    public VideoCaptureProxyApi(CameraRegistrar registrar) {
        this.registrar = registrar;
    }

    public VideoCaptureUseCase withOutput(Object output) {
        return new VideoCaptureUseCase(output);
    }

    public Object getOutput(Object videoCapture) {
        return ((VideoCaptureUseCase) videoCapture).output;
    }

    public void setTargetRotation(Object videoCapture, long rotation) {
        ((VideoCaptureUseCase) videoCapture).targetRotation = (int) rotation;
    }
}
