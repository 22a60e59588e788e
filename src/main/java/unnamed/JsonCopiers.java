package unnamed;

/** The shared JSON format instance the copier fetches for each member it copies. */
public final class JsonCopiers {
    private static final JsonCopiers INSTANCE = new JsonCopiers();

    private JsonCopiers() {
    }

    public static JsonCopiers instance() {
        return INSTANCE;
    }
}
