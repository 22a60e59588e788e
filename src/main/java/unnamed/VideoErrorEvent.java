package unnamed;

/** A player error queued for Dart, sent with code "VideoError". */
public final class VideoErrorEvent {
    public final String message;

    public VideoErrorEvent(String message) {
        this.message = message;
    }
}
