package unnamed;

import java.nio.ByteBuffer;

/**
 * Turns the messages of a basic message channel into bytes and back. A null message is a null
 * buffer both ways.
 */
public interface MessageCoder {
    ByteBuffer encodeMessage(Object message);

    Object decodeMessage(ByteBuffer message);
}
