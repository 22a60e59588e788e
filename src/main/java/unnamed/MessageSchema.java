package unnamed;

/** Knows how one message type is laid out on the wire: its size and how to write it. */
public interface MessageSchema {
    int serializedSize(Object message);

    void writeTo(Object message, Object writer);
}
