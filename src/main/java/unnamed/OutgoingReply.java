package unnamed;

import android.util.Log;

import java.nio.ByteBuffer;

/**
 * Decodes Dart's answer to a message sent on channel and passes it on. Kind 0 (basic message
 * channel) decodes with the message codec for a ReplyListener; kind 1 (method channel) decodes the
 * envelope for a ChannelResult, an empty answer meaning notImplemented.
 */
public final class OutgoingReply implements Reply {
    public final SharedStateHolder channel;
    public final Object callback;
    public final byte kind;

    public OutgoingReply(SharedStateHolder channel, Object callback, byte kind) {
        this.channel = channel;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void reply(ByteBuffer reply) {
        // A failing callback must not break the relay, so it is logged here.
        if (kind == 0) {
            try {
                ((ReplyListener) callback).reply(((MessageCoder) channel.third).decodeMessage(reply));
            } catch (RuntimeException e) {
                Log.e("BasicMessageChannel#" + (String) channel.first, "Failed to handle message reply", e);
            }
            return;
        }
        ChannelResult result = (ChannelResult) callback;
        try {
            if (reply == null) {
                result.notImplemented();
                return;
            }
            Object value;
            try {
                value = ((MethodCodec) channel.third).decodeEnvelope(reply);
            } catch (ApiException e) {
                result.error(e.code, e.message, e.details);
                return;
            }
            result.success(value);
        } catch (RuntimeException e) {
            Log.e("MethodChannel#" + (String) channel.first, "Failed to handle method call result", e);
        }
    }
}
