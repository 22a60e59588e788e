package unnamed;

/** Receives a renderer's events (video size, audio session, cues, metadata). */
public interface PlaybackListener {
}
