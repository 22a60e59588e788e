package unnamed;

/** A paywall component's padding or margin; read only by equality here. */
public final class Spacing {
}
