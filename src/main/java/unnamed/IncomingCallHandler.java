/*
 * Bridges raw binary messages on a method channel to a MethodCallReceiver. handleMessage decodes
 * the call with the codec held in channel.third and passes the receiver a ChannelResult whose
 * three callbacks each encode one reply. A RuntimeException thrown while decoding or handling the
 * call becomes an error envelope that carries the stack trace.
 */
package unnamed;

import android.util.Log;

import java.nio.ByteBuffer;

/**
 * Serves a method channel: decodes each call with the channel's method codec, hands it to the
 * receiver and encodes its outcome as the reply (notImplemented is an empty reply).
 */
public final class IncomingCallHandler implements BinaryMessageHandler {
    public final SharedStateHolder channel;
    public final MethodCallReceiver handler;

    public IncomingCallHandler(SharedStateHolder channel, MethodCallReceiver handler) {
        this.channel = channel;
        this.handler = handler;
    }

    @Override
    public void handleMessage(ByteBuffer message, final Reply reply) {
        // The codec is read once and captured, so each reply callback encodes with the same codec
        // the call was decoded with.
        final MethodCodec codec = (MethodCodec) channel.third;
        try {
            handler.onMethodCall(codec.decodeMethodCall(message), new ChannelResult() {
                @Override
                public void success(Object result) {
                    reply.reply(codec.encodeSuccessEnvelope(result));
                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    reply.reply(codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
                }

                @Override
                public void notImplemented() {
                    reply.reply(null);
                }
            });
        } catch (RuntimeException e) {
            // channel.first supplies the channel's name for the log tag. Only exceptions thrown
            // before onMethodCall returns are caught here, not ones thrown later inside a
            // callback.
            Log.e("MethodChannel#" + (String) channel.first, "Failed to handle method call", e);
            reply.reply(codec.encodeErrorEnvelopeWithStacktrace("error", e.getMessage(), null,
                    Log.getStackTraceString(e)));
        }
    }
}
