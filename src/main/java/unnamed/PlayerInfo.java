package unnamed;

/**
 * Identifies the player a media source or renderer is prepared for.
 */
public final class PlayerInfo {
}
