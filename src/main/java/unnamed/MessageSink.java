package unnamed;

/** Takes messages and strings and passes them on. */
public interface MessageSink {
    void forwardMessage(LiteMessage message);

    void relayString(String value);
}
