package unnamed;

/** Small text builders for messages and toString. */
public final class TextFormat {
    private TextFormat() {
    }

    /** Replaces each %s in order with the next argument; unused arguments are appended in brackets. */
    public static String lenientFormat(String template, Object... args) {
        StringBuilder builder = new StringBuilder();
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at < 0) {
                break;
            }
            builder.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        builder.append(template, start, template.length());
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static String wrap(String prefix, Object value, char suffix) {
        return prefix + value + suffix;
    }
}
