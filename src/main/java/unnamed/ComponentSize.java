package unnamed;

/** A paywall component's size (width and height rules); read only by equality here. */
public final class ComponentSize {
}
