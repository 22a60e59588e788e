package unnamed;

/**
 * A metadata entry that carries its data inline.
 */
public final class InlineMetadata extends ParsedMetadata {
    public final MetadataPayload data;

    public InlineMetadata(String first, String second, String third, MetadataPayload data) {
        super(first, second, third);
        this.data = data;
    }
}
