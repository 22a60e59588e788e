package unnamed;

import android.util.Log;

import io.flutter.embedding.engine.FlutterJNI;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's end of the link to Dart: sends platform messages through the engine's JNI, keeps the
 * reply callbacks until Dart answers, and hands Dart's messages to the handler registered for
 * their channel.
 */
public final class DartRuntime implements MessageRelay {
    public final FlutterJNI jni;
    public final MessageRelay messenger = this;
    private final Map<String, Registration> handlers = new ConcurrentHashMap<>();
    private final Map<Integer, Reply> pendingReplies = new ConcurrentHashMap<>();
    // Id 0 means that the sender wants no answer.
    private final AtomicInteger nextReplyId = new AtomicInteger(1);

    public DartRuntime(FlutterJNI jni) {
        this.jni = jni;
    }

    @Override
    public void send(String channel, ByteBuffer message, Reply callback) {
        int replyId = 0;
        if (callback != null) {
            replyId = nextReplyId.getAndIncrement();
            pendingReplies.put(replyId, callback);
        }
        jni.dispatchPlatformMessage(channel, message, message == null ? 0 : message.limit(), replyId);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        setMessageHandler(channel, handler, null);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler, TaskQueueHandle taskQueue) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, new Registration(handler, taskQueue));
        }
    }

    @Override
    public TaskQueueHandle makeTaskQueue(TaskQueueHandle options) {
        // The handle given is itself a serial queue, so it is the queue.
        return options;
    }

    /** A message from Dart; with no handler on the channel it gets an empty answer. */
    public void handleMessageFromDart(String channel, ByteBuffer message, int replyId) {
        Registration registration = handlers.get(channel);
        if (registration == null) {
            jni.invokePlatformMessageEmptyResponseCallback(replyId);
            return;
        }
        DartReply reply = new DartReply(replyId);
        Runnable delivery = () -> {
            try {
                registration.handler.handleMessage(message, reply);
            } catch (RuntimeException e) {
                // Dart still gets an answer, unless the handler gave one before it failed.
                Log.e("DartRuntime", "Uncaught exception in binary message listener", e);
                if (!reply.answered.get()) {
                    reply.reply(null);
                }
            }
        };
        if (registration.taskQueue != null) {
            registration.taskQueue.execute(delivery);
        } else {
            delivery.run();
        }
    }

    /** Dart's answer to the message sent with replyId; null is an empty answer. */
    public void handlePlatformMessageResponse(int replyId, ByteBuffer reply) {
        Reply callback = pendingReplies.remove(replyId);
        if (callback == null) {
            return;
        }
        try {
            callback.reply(reply);
        } catch (RuntimeException e) {
            Log.e("DartRuntime", "Uncaught exception in binary message reply handler", e);
        }
    }

    private static final class Registration {
        final BinaryMessageHandler handler;
        final TaskQueueHandle taskQueue;

        Registration(BinaryMessageHandler handler, TaskQueueHandle taskQueue) {
            this.handler = handler;
            this.taskQueue = taskQueue;
        }
    }

    /** Answers one message from Dart, once. */
    private final class DartReply implements Reply {
        final int replyId;
        final AtomicBoolean answered = new AtomicBoolean(false);

        DartReply(int replyId) {
            this.replyId = replyId;
        }

        @Override
        public void reply(ByteBuffer reply) {
            if (answered.getAndSet(true)) {
                throw new IllegalStateException("Reply already submitted");
            }
            if (reply == null) {
                jni.invokePlatformMessageEmptyResponseCallback(replyId);
            } else {
                jni.invokePlatformMessageResponseCallback(replyId, reply, reply.limit());
            }
        }
    }
}
