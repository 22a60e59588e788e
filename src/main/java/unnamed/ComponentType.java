package unnamed;

/** How a paywall badge is placed on its component. */
public enum ComponentType {
    Overlay,
    EdgeToEdge,
    Nested
}
