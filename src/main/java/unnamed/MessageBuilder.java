/*
 * Concrete builder that passes its message straight to the lite builder base.
 */
package unnamed;

public final class MessageBuilder extends LiteMessageBuilder {
   public MessageBuilder(LiteMessage message) {
      super(message);
   }
}
