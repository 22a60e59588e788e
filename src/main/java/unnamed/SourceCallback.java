package unnamed;

/**
 * Told when a prepared media source has a new timeline.
 */
public interface SourceCallback {
    void onSourceInfoRefreshed(MediaSourceBase source, Timeline timeline);
}
