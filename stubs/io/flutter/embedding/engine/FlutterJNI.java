// Stand-in for the Flutter engine's JNI bridge (io.flutter.embedding.engine.FlutterJNI): loads no
// native code; it records what the app sends to Dart and how it answers Dart's messages.
package io.flutter.embedding.engine;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Records platform messages to Dart and replies to Dart's messages, for whoever plays Dart. */
public final class FlutterJNI {
    /** Messages sent to Dart, in order. */
    public final List<Message> toDart = Collections.synchronizedList(new ArrayList<>());
    /** Replies to Dart's messages by reply id; a null value is an empty reply. */
    public final Map<Integer, ByteBuffer> responses = Collections.synchronizedMap(new HashMap<>());

    /** One message to Dart: its channel, a copy of its bytes (null if empty) and its reply id (0: none). */
    public static final class Message {
        public final String channel;
        public final ByteBuffer bytes;
        public final int replyId;

        public Message(String channel, ByteBuffer bytes, int replyId) {
            this.channel = channel;
            this.bytes = bytes;
            this.replyId = replyId;
        }
    }

    public boolean IsSurfaceControlEnabled() {
        return false;
    }

    public void dispatchPlatformMessage(String channel, ByteBuffer message, int len, int replyId) {
        toDart.add(new Message(channel, copy(message, len), replyId));
    }

    public void invokePlatformMessageResponseCallback(int replyId, ByteBuffer message, int len) {
        responses.put(replyId, copy(message, len));
    }

    public void invokePlatformMessageEmptyResponseCallback(int replyId) {
        responses.put(replyId, null);
    }

    // The sender may reuse its buffer, so the first len bytes are kept in a buffer of their own.
    private static ByteBuffer copy(ByteBuffer message, int len) {
        if (message == null) {
            return null;
        }
        ByteBuffer source = message.duplicate();
        source.position(0);
        source.limit(len);
        ByteBuffer bytes = ByteBuffer.allocate(len);
        bytes.put(source);
        bytes.flip();
        return bytes;
    }
}
