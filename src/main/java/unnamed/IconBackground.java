package unnamed;

/** The shape and color behind a paywall icon; read only by equality here. */
public final class IconBackground {
}
