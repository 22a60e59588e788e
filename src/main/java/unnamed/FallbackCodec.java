package unnamed;

/**
 * The camera plugin's message codec for channels set up without a registrar (kind 2). It reads and
 * writes the standard types; the registrar's codec adds the plugin's own types.
 */
public final class FallbackCodec extends StandardMessageCoder {
    public final byte kind;

    public FallbackCodec(byte kind) {
        this.kind = kind;
    }
}
