package unnamed;

/**
 * The video_player "initialized" event: duration, size and the rotation the Dart side applies.
 */
public final class FrameSizeEvent extends VideoEvent {
    public FrameSizeEvent(long duration, int width, int height, int rotationCorrection) {
        put("event", "initialized");
        put("duration", duration);
        put("width", width);
        put("height", height);
        put("rotationCorrection", rotationCorrection);
    }
}
