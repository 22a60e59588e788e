package unnamed;

/**
 * Options the video_player plugin creates a player with.
 */
public final class PlayerOptions {
}
