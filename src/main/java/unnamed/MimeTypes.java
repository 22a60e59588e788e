package unnamed;

import java.util.Locale;

/**
 * MIME type helpers.
 */
public final class MimeTypes {
    private MimeTypes() {
    }

    /** Lower-cases a MIME type, so that spellings differing in case compare equal; null stays null. */
    public static String normalize(String mimeType) {
        return mimeType == null ? null : mimeType.toLowerCase(Locale.US);
    }
}
