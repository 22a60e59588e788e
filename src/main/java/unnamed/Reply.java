package unnamed;

import java.nio.ByteBuffer;

/**
 * Receives the encoded answer to one message; null is an empty answer.
 */
public interface Reply {
    void reply(ByteBuffer reply);
}
