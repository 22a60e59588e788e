package unnamed;

/** Font style of a paywall text component. */
public enum TextFontStyle {
    NORMAL, ITALIC
}
