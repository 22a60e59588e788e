package unnamed;

/** A protobuf message that a {@link MessageSink} forwards. */
public abstract class EventMessage extends LiteMessage {
}
