package unnamed;

/**
 * Handles the decoded messages of a basic (Pigeon) message channel and answers through reply.
 */
public interface MessageHandler {
    void onMessage(Object message, MessageReply reply);
}
