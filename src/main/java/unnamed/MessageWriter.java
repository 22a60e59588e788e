package unnamed;

/** The writer a protobuf encoder hands its nested messages back to. */
public interface MessageWriter {
}
