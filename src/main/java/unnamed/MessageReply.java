package unnamed;

/**
 * Answers one message of a basic message channel with a value that the channel's codec encodes.
 */
public interface MessageReply {
    void sendMessage(Object reply);
}
