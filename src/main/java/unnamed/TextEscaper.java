package unnamed;

/** Escapes text and bytes the way a text-format dump prints them. */
public final class TextEscaper {
    /** The escape of each ASCII character, or null where it prints as is. */
    public static final String[] ESCAPES = new String[128];

    static {
        for (int c = 0; c < 128; c++) {
            ESCAPES[c] = escape(c);
        }
    }

    private TextEscaper() {
    }

    public static String escapeBytes(byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length);
        for (byte b : bytes) {
            String escaped = escape(b & 0xFF);
            if (escaped != null) {
                out.append(escaped);
            } else {
                out.append((char) b);
            }
        }
        return out.toString();
    }

    // C-style escapes for quotes, backslash and the common controls; other non-printables as octal.
    private static String escape(int b) {
        switch (b) {
            case 7: return "\\a";
            case '\b': return "\\b";
            case '\f': return "\\f";
            case '\n': return "\\n";
            case '\r': return "\\r";
            case '\t': return "\\t";
            case 11: return "\\v";
            case '\\': return "\\\\";
            case '\'': return "\\'";
            case '"': return "\\\"";
            default:
                if (b >= 0x20 && b < 0x7F) {
                    return null;
                }
                return "\\" + (char) ('0' + (b >>> 6 & 3)) + (char) ('0' + (b >>> 3 & 7)) + (char) ('0' + (b & 7));
        }
    }
}
