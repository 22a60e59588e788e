package unnamed;

/** Font weight of a paywall text component, lightest first. */
public enum TextFontWeight {
    EXTRA_LIGHT, THIN, LIGHT, REGULAR, MEDIUM, SEMI_BOLD, BOLD, EXTRA_BOLD, BLACK
}
