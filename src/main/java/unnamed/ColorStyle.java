package unnamed;

/** A paywall color scheme (light and dark colors); read only by equality here. */
public final class ColorStyle {
}
