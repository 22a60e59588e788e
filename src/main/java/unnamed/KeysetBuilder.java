package unnamed;

/** Builder of a {@link KeysetData}; kept by the keyset manager (ObjectHolder type 21). */
public final class KeysetBuilder extends LiteMessageBuilder {
    public KeysetBuilder(KeysetData message) {
        super(message);
    }
}
