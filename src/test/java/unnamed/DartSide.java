/*
 * Drives the app's platform channels the way the Dart side would. play reads a message script line
 * by line, encodes each message with the named codec, delivers it through
 * DartRuntime.handleMessageFromDart under a fresh reply id, and polls the fake JNI's response map
 * for the answer, printing the reply and any messages the app sent to Dart meanwhile. send and
 * message can also be used on their own; shown and fromJson convert between JSON, codec values and
 * readable output.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.flutter.embedding.engine.FlutterJNI;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the Dart side of the running app: the start command runs it on the file named by -Dmessages
 * (one message a line: channel, codec, message as JSON) and prints each reply and each message the
 * app sent to Dart. Tests use its helpers to send a message as Dart would.
 */
@RunWith(RobolectricTestRunner.class)
public class DartSide {
    /**
     * Each delivered message takes the next id, so replies stored in the response map under their
     * ids never overwrite each other.
     */
    private static int nextReplyId = 1;

    @Test
    public void play() throws Exception {
        StartApplication app = (StartApplication) RuntimeEnvironment.getApplication();
        // The launcher activity is taken through its setup lifecycle before any scripted message
        // is sent.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        String file = System.getProperty("messages", "examples/messages.txt");
        int seen = 0;
        for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            // Splitting into at most three parts keeps spaces inside the JSON, so "ch standard
            // {"a": 1}" gives the channel, the codec and the whole JSON text; a line with only two
            // parts sends JSON null.
            String[] parts = line.trim().split("\\s+", 3);
            Object message = parts.length > 2 ? new JSONTokener(parts[2]).nextValue() : JSONObject.NULL;
            System.out.println(parts[0] + " " + (parts.length > 2 ? parts[2] : "") + " -> "
                    + send(app, parts[0], parts[1], message));
            // seen carries over from one script line to the next, so only messages the app sent to
            // Dart since the previous line are printed.
            List<FlutterJNI.Message> toDart = app.runtime.jni.toDart;
            for (; seen < toDart.size(); seen++) {
                FlutterJNI.Message sent = toDart.get(seen);
                System.out.println("  to Dart on " + sent.channel + ": " + describe(sent.bytes));
            }
        }
    }

    /** Sends one message as Dart would, with the codec named, and describes the reply. */
    public static String send(StartApplication app, String channel, String codec, Object json) {
        DartRuntime runtime = app.runtime;
        ByteBuffer request;
        MessageCoder messageCoder = null;
        MethodCodec methodCodec = null;
        switch (codec) {
            case "standard":
                messageCoder = new StandardMessageCoder();
                request = messageCoder.encodeMessage(fromJson(json, true));
                break;
            case "camera":
                messageCoder = app.camera.getCodec();
                request = messageCoder.encodeMessage(fromJson(json, true));
                break;
            case "firebase-core":
            case "firebase-config":
            case "firebase-storage":
                // The codec's position in this list becomes the byte passed to FirebaseCodec: 0, 1
                // or 2.
                messageCoder = new FirebaseCodec((byte) List.of("firebase-core", "firebase-config", "firebase-storage").indexOf(codec));
                request = messageCoder.encodeMessage(fromJson(json, true));
                break;
            case "webview":
                messageCoder = app.webView;
                request = messageCoder.encodeMessage(fromJson(json, true));
                break;
            case "json":
                messageCoder = JsonMessageCodec.INSTANCE;
                request = messageCoder.encodeMessage(json);
                break;
            case "method":
                methodCodec = DefaultMethodCodec.INSTANCE;
                // Method-call arguments are converted with longs set to false, so integers that
                // fit are sent as Integer, as a plain channel sends them; the JSON method codec
                // takes its arguments as raw JSON.
                request = methodCodec.encodeMethodCall(new PurchaseCoordinator(((JSONObject) json).optString("method"),
                        fromJson(((JSONObject) json).opt("args"), false), (byte) 26));
                break;
            case "json-method":
                methodCodec = JsonMethodCodec.INSTANCE;
                request = methodCodec.encodeMethodCall(new PurchaseCoordinator(((JSONObject) json).optString("method"),
                        ((JSONObject) json).opt("args"), (byte) 26));
                break;
            default:
                throw new IllegalArgumentException("Unknown codec " + codec);
        }
        int replyId = deliver(runtime, channel, request);
        ByteBuffer reply = await(runtime, replyId);
        // An id missing from the map after waiting means no reply at all, which is reported
        // differently from a reply whose buffer is null.
        if (!runtime.jni.responses.containsKey(replyId)) {
            return "<no reply>";
        }
        if (reply == null) {
            // For a method codec, an empty reply is how a missing handler or an unimplemented
            // method shows up; for a message codec it simply decodes as null.
            return methodCodec != null ? "<notImplemented or no handler>" : "null";
        }
        if (messageCoder != null) {
            return String.valueOf(shown(messageCoder.decodeMessage(reply.duplicate())));
        }
        if (methodCodec == JsonMethodCodec.INSTANCE) {
            // Dart's JSON method codec also reads a four-item envelope, whose last item is a stack trace, as an error.
            JSONArray envelope = (JSONArray) JsonMessageCodec.INSTANCE.decodeMessage(reply.duplicate());
            if (envelope.length() == 4) {
                return "error(" + envelope.opt(0) + ", " + envelope.opt(1) + ", " + envelope.opt(2) + ")";
            }
        }
        try {
            // An error envelope makes decodeEnvelope throw ApiException, which is reported as its
            // code, message and details.
            return String.valueOf(shown(methodCodec.decodeEnvelope(reply.duplicate())));
        } catch (ApiException e) {
            return "error(" + e.code + ", " + e.message + ", " + shown(e.details) + ")";
        }
    }

    /** Sends a message encoded with coder as Dart would and decodes the reply; null for none or an empty one. */
    public static Object message(DartRuntime runtime, String channel, MessageCoder coder, Object message) {
        // A null reply, whether it never came or was empty, is returned as null without being
        // decoded.
        ByteBuffer reply = await(runtime, deliver(runtime, channel, coder.encodeMessage(message)));
        return reply == null ? null : coder.decodeMessage(reply.duplicate());
    }

    private static int deliver(DartRuntime runtime, String channel, ByteBuffer request) {
        int replyId = nextReplyId++;
        runtime.handleMessageFromDart(channel, request, replyId);
        return replyId;
    }

    /**
     * The wait polls for up to 5000 ms in 10 ms steps, and each step idles the main looper so that
     * replies posted there get delivered. After a timeout, get returns null for the missing id.
     */
    private static ByteBuffer await(DartRuntime runtime, int replyId) {
        Map<Integer, ByteBuffer> responses = runtime.jni.responses;
        // Handlers on a task queue or behind a Task answer from another thread.
        for (int waited = 0; !responses.containsKey(replyId) && waited < 5000; waited += 10) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!responses.containsKey(replyId)) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    // Restoring the interrupt flag keeps the interruption visible to the caller;
                    // waiting then carries on until the reply arrives or the time runs out.
                    Thread.currentThread().interrupt();
                }
            }
        }
        return responses.get(replyId);
    }

    private static String describe(ByteBuffer bytes) {
        if (bytes == null) {
            return "<empty>";
        }
        try {
            // Outgoing bytes are decoded with the standard codec first, and any runtime exception
            // there falls back to reading them as UTF-8 text.
            return String.valueOf(shown(new StandardMessageCoder().decodeMessage(bytes.duplicate())));
        } catch (RuntimeException notStandard) {
            return StandardCharsets.UTF_8.decode(bytes.duplicate()).toString();
        }
    }

    // A decoded value with its values shown: a Pigeon data class as the list it is sent as, a byte[] as its bytes.
    private static Object shown(Object value) {
        if (value instanceof byte[]) {
            return Arrays.toString((byte[]) value);
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(shown(item));
            }
            return list;
        }
        if (value instanceof Map) {
            Map<Object, Object> map = new LinkedHashMap<>();
            ((Map<?, ?>) value).forEach((key, item) -> map.put(shown(key), shown(item)));
            return map;
        }
        try {
            // A value with a public toList method is replaced by that list, which is in turn shown
            // recursively. Without such a method getMethod throws NoSuchMethodException, and the
            // value is returned unchanged.
            return value == null ? null : shown(value.getClass().getMethod("toList").invoke(value));
        } catch (ReflectiveOperationException notPigeon) {
            return value;
        }
    }

    // Pigeon's Dart codec sends every int as a Long; plain channels send those that fit as Integer.
    private static Object fromJson(Object json, boolean longs) {
        if (json == null || json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.opt(i), longs));
            }
            return list;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            // An object whose only key is LensFacing becomes the enum constant with that name
            // instead of a map.
            if (object.length() == 1 && object.has("LensFacing")) {
                return LensFacing.valueOf(object.optString("LensFacing"));
            }
            Map<Object, Object> map = new LinkedHashMap<>();
            // Each key maps to its converted value, and LinkedHashMap keeps the keys in the order
            // the JSON object yields them.
            for (String key : (Iterable<String>) object::keys) {
                map.put(key, fromJson(object.opt(key), longs));
            }
            return map;
        }
        if (json instanceof Integer || json instanceof Long) {
            long value = ((Number) json).longValue();
            // With longs set, every integer becomes a Long. Otherwise 5 becomes the Integer 5, but
            // 3000000000 fails the round trip through int and stays a Long.
            return longs || value != (int) value ? (Object) value : (Object) (int) value;
        }
        return json;
    }
}
