package unnamed;

/**
 * Turns a paywall font into its download request.
 */
public final class FontRequests {
    private FontRequests() {
    }

    /** SuccessOutcome with the FontDownloadRequest request, or FailureOutcome with a message when the font has no URL. */
    public static Object F(DownloadableFont font) {
        if (font.b == null || font.b.trim().isEmpty()) {
            return new FailureOutcome("Font " + font.a + " has no URL.");
        }
        return new SuccessOutcome(new FontDownloadRequest(font.b, font.a));
    }
}
