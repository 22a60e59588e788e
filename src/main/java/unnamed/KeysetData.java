/*
 * Protobuf-lite message whose dispatch codes supply instances, builders, the default instance and
 * the parser.
 */
package unnamed;

/** A keyset message: the key material a {@link KeysetHolder} guards. */
public final class KeysetData extends LiteMessage {
    private static final KeysetData DEFAULT_INSTANCE = new KeysetData();

    static {
        // Runs at class load, so the default instance is registered before any parser lookup for
        // this class.
        LiteMessage.registerDefaultInstance(KeysetData.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dispatch(int method) {
        // Code 4 gives a new instance, 5 a builder over the default, 6 the default itself, 7 the
        // parser, and any other code null.
        switch (method) {
            case 4:
                return new KeysetData();
            case 5:
                return new KeysetBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return LiteMessage.parserFor(KeysetData.class);
            default:
                return null;
        }
    }
}
