package unnamed;

/**
 * A task posted to the main thread by the camera plugin; kind 2 reports a capture error message
 * (second) to the Dart listener (first).
 */
public final class CameraErrorRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public CameraErrorRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        ImageSavedListener listener = (ImageSavedListener) first;
        listener.api.onCameraError(listener, (String) second);
    }
}
