package unnamed;

/**
 * The lens facing a camera selector asks for, in the order of the plugin's Pigeon enum. The
 * selector API maps FRONT, BACK and EXTERNAL to their ordinals and UNKNOWN to -1.
 */
public enum LensFacing {
    FRONT,
    BACK,
    EXTERNAL,
    UNKNOWN
}
