package unnamed;

/**
 * Builder over an existing message; adds nothing to LiteMessageBuilder.
 */
public final class MessageReader extends LiteMessageBuilder {
   public MessageReader(LiteMessage message) {
      super(message);
   }
}
