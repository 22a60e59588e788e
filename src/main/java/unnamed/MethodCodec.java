package unnamed;

import java.nio.ByteBuffer;

/**
 * Turns method calls and their result envelopes into bytes and back.
 */
public interface MethodCodec {
    ByteBuffer encodeMethodCall(PurchaseCoordinator call);

    PurchaseCoordinator decodeMethodCall(ByteBuffer message);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails);

    ByteBuffer encodeErrorEnvelopeWithStacktrace(String errorCode, String errorMessage, Object errorDetails,
            String errorStacktrace);

    /** Returns the value of a success envelope; an error envelope throws it as an ApiException. */
    Object decodeEnvelope(ByteBuffer envelope);
}
