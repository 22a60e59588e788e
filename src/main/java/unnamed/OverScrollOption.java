package unnamed;

/** The webview plugin's over-scroll modes, in the order of View's OVER_SCROLL_* values; UNKNOWN has none. */
public enum OverScrollOption {
    ALWAYS,
    IF_CONTENT_SCROLLS,
    NEVER,
    UNKNOWN
}
