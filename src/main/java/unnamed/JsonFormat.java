package unnamed;

/** The shared JSON format instance the copier fetches for each member it copies. */
public final class JsonFormat {
    private static final JsonFormat INSTANCE = new JsonFormat();

    private JsonFormat() {
    }

    public static JsonFormat instance() {
        return INSTANCE;
    }
}
