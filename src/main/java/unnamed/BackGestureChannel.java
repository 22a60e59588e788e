package unnamed;

/**
 * The "flutter/backgesture" method channel, on which the host tells Dart about predictive back
 * gestures.
 */
public final class BackGestureChannel {
    /** The channel, with the standard method codec. */
    public final SharedStateHolder channel;

    public BackGestureChannel(MessageRelay messenger) {
        this.channel = new SharedStateHolder(messenger, "flutter/backgesture");
    }
}
