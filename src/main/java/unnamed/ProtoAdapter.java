package unnamed;

public final class ProtoAdapter
extends ProtoBase {
    /**
     * Adds no state or behaviour of its own beyond ProtoBase.
     */
    public ProtoAdapter(ProtoBuilder protoBuilder) {
        super(protoBuilder);
    }
}
