package unnamed;

/**
 * Turns a paywall font into its download request.
 */
public final class s96 {
    private s96() {
    }

    /** zd4 with the fe1 request, or yd4 with a message when the font has no URL. */
    public static Object F(kj5 font) {
        if (font.b == null || font.b.trim().isEmpty()) {
            return new yd4("Font " + font.a + " has no URL.");
        }
        return new zd4(new fe1(font.b, font.a));
    }
}
