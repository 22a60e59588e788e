package unnamed;

/**
 * A period of a media source's timeline.
 */
public interface MediaPeriod {
}
