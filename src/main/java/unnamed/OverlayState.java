package unnamed;

/**
 * The overlay state an AdapterViewHolder may hold.
 */
public final class OverlayState {
}
