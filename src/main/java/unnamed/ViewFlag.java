package unnamed;

/** The webview plugin's window inset types; ViewApiHandler maps each to its type bits. */
public enum ViewFlag {
    SYSTEM_BARS,
    DISPLAY_CUTOUT,
    CAPTION_BAR,
    IME,
    MANDATORY_SYSTEM_GESTURES,
    NAVIGATION_BARS,
    STATUS_BARS,
    SYSTEM_GESTURES,
    TAPPABLE_ELEMENT
}
