package unnamed;

/** How a paywall badge is placed on its component. */
public enum BadgePlacement {
    Overlay,
    EdgeToEdge,
    Nested
}
