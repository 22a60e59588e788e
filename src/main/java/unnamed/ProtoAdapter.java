package unnamed;

public final class ProtoAdapter
extends LiteMessageBuilder {
    /**
     * Adds no state or behaviour of its own beyond LiteMessageBuilder.
     */
    public ProtoAdapter(LiteMessage protoBuilder) {
        super(protoBuilder);
    }
}
