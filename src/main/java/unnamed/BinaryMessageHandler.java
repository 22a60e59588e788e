package unnamed;

import java.nio.ByteBuffer;

/**
 * Handles the encoded messages that arrive on one channel and answers each through its reply.
 */
public interface BinaryMessageHandler {
    void handleMessage(ByteBuffer message, Reply reply);
}
