/*
 * Encodes and decodes method calls and result envelopes on top of a StandardMessageCoder. A
 * decoded call becomes a PurchaseCoordinator. A decoded error envelope is thrown as an
 * ApiException, not returned. Both decode paths set the buffer to little-endian and reject any
 * buffer that has bytes left over after the expected values.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The standard method codec over the standard message codec: a call is its method name and then
 * its arguments; a success envelope is 0 and the value, an error envelope 1, code, message,
 * details and, optionally, a stack trace.
 */
public final class DefaultMethodCodec implements MethodCodec {
    /**
     * The shared instance, built over its own new StandardMessageCoder.
     */
    public static final DefaultMethodCodec INSTANCE = new DefaultMethodCodec(new StandardMessageCoder());

    private final StandardMessageCoder messageCoder;

    public DefaultMethodCodec(StandardMessageCoder messageCoder) {
        this.messageCoder = messageCoder;
    }

    @Override
    public ByteBuffer encodeMethodCall(PurchaseCoordinator call) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        messageCoder.writeValue(stream, call.method);
        messageCoder.writeValue(stream, call.arguments);
        return ByteBuffer.wrap(stream.toByteArray());
    }

    @Override
    public PurchaseCoordinator decodeMethodCall(ByteBuffer message) {
        // This changes the caller's buffer, so every multi-byte read the coder makes from it is
        // little-endian.
        message.order(ByteOrder.LITTLE_ENDIAN);
        Object method = messageCoder.readValue(message);
        Object arguments = messageCoder.readValue(message);
        // A method name that is not a String, or any bytes after the arguments, makes the call
        // corrupt.
        if (!(method instanceof String) || message.hasRemaining()) {
            throw new IllegalArgumentException("Method call corrupted");
        }
        return new PurchaseCoordinator((String) method, arguments, (byte) 26);
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Flag byte 0 marks success, and decodeEnvelope reads it back with get().
        stream.write(0);
        messageCoder.writeValue(stream, result);
        return ByteBuffer.wrap(stream.toByteArray());
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Flag byte 1 marks an error. The three values follow in the order decodeEnvelope reads
        // them.
        stream.write(1);
        messageCoder.writeValue(stream, errorCode);
        messageCoder.writeValue(stream, errorMessage);
        messageCoder.writeValue(stream, errorDetails);
        return ByteBuffer.wrap(stream.toByteArray());
    }

    @Override
    public ByteBuffer encodeErrorEnvelopeWithStacktrace(String errorCode, String errorMessage, Object errorDetails,
            String errorStacktrace) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(1);
        messageCoder.writeValue(stream, errorCode);
        messageCoder.writeValue(stream, errorMessage);
        messageCoder.writeValue(stream, errorDetails);
        // The stack trace is written as a fourth value after the details.
        messageCoder.writeValue(stream, errorStacktrace);
        return ByteBuffer.wrap(stream.toByteArray());
    }

    @Override
    public Object decodeEnvelope(ByteBuffer envelope) {
        envelope.order(ByteOrder.LITTLE_ENDIAN);
        // The first byte picks the branch, and any flag other than 0 or 1 ends at the
        // corrupt-envelope exception. On an empty buffer, get() itself throws
        // BufferUnderflowException.
        byte flag = envelope.get();
        switch (flag) {
            case 0: {
                Object result = messageCoder.readValue(envelope);
                // The result is returned only if it uses up the whole buffer. Leftover bytes break
                // out of the switch to the exception below.
                if (!envelope.hasRemaining()) {
                    return result;
                }
                break;
            }
            case 1: {
                Object code = messageCoder.readValue(envelope);
                Object message = messageCoder.readValue(envelope);
                Object details = messageCoder.readValue(envelope);
                // The stack trace, when sent, is for Dart's own logs.
                if (envelope.hasRemaining()) {
                    messageCoder.readValue(envelope);
                }
                // The ApiException is thrown only when the code is a String, the message is a
                // String or null, and nothing follows; the details may be any value. For example,
                // an integer code such as 42 falls through to "Envelope corrupted".
                if (code instanceof String && (message == null || message instanceof String)
                        && !envelope.hasRemaining()) {
                    throw new ApiException((String) code, (String) message, details);
                }
                break;
            }
            default:
                break;
        }
        // Reached after an unknown flag and after any envelope that failed its checks.
        throw new IllegalArgumentException("Envelope corrupted");
    }
}
