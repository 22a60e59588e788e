package unnamed;

/**
 * Turns a paywall font into its download request.
 */
public final class FontRequests {
    private FontRequests() {
    }

    /** SuccessOutcome with the FontDownloadRequest request, or FailureOutcome with a message when the font has no URL. */
    public static Object toDownloadRequest(DownloadableFont font) {
        if (font.url == null || font.url.trim().isEmpty()) {
            return new FailureOutcome("Font " + font.name + " has no URL.");
        }
        return new SuccessOutcome(new FontDownloadRequest(font.url, font.name));
    }
}
