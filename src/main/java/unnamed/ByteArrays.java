package unnamed;

/** Shared byte array helpers. */
public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];

    private ByteArrays() {
    }

    /** The values joined by separator; prefix null means none. The mask marks defaulted arguments. */
    public static String joinToText(byte[] values, String separator, String prefix, int defaultsMask) {
        StringBuilder text = new StringBuilder(prefix == null ? "" : prefix);
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                text.append(separator);
            }
            text.append(values[i]);
        }
        return text.toString();
    }
}
