package unnamed;

import java.nio.ByteBuffer;

/**
 * Carries binary messages between the app and Dart: sends on a channel, and routes each channel's
 * incoming messages to the handler registered for it.
 */
public interface MessageRelay {
    /** Sends message on channel; callback, if any, gets Dart's answer (null for an empty one). */
    void send(String channel, ByteBuffer message, Reply callback);

    /** Registers handler for channel, run on the caller's thread; a null handler clears the channel. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    /** As above, with the handler run on taskQueue when that is not null. */
    void setMessageHandler(String channel, BinaryMessageHandler handler, TaskQueueHandle taskQueue);

    /** Returns the queue on which handlers registered with it run, one message at a time. */
    TaskQueueHandle makeTaskQueue(TaskQueueHandle options);
}
