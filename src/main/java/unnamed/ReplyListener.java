package unnamed;

/**
 * Receives Dart's decoded answer to a message sent on a basic message channel.
 */
public interface ReplyListener {
    void reply(Object reply);
}
