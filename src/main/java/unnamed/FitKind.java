package unnamed;

/** How a paywall image fits its frame. */
public enum FitKind {
    FIT,
    FILL
}
