package unnamed;

/**
 * Clock a renderer may provide to drive playback position.
 */
public interface MediaClock {
}
