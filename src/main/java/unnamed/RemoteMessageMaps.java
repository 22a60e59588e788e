/*
 * Converts a RemoteMessage's extras into the plain map handed to Dart: toMap copies known
 * transport fields to named keys, gathers the remaining string extras under "data", and adds a
 * "notification" map from the gcm notification fields; putIfPresent drops nulls and parseLong
 * normalises the time fields.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns a push message into the map that the Dart side reads as a RemoteMessage.
 */
public final class RemoteMessageMaps {
    private RemoteMessageMaps() {
    }

    /**
     * Fields the transport sets go to their own keys; every other string extra is the sender's
     * data. Absent fields are left out of the map.
     */
    public static Map<String, Object> toMap(RemoteMessage message) {
        // A message without a Bundle yields a map holding only an empty "data" entry.
        Bundle extras = message.bundle != null ? message.bundle : new Bundle();
        Map<String, Object> map = new HashMap<>();
        putIfPresent(map, "from", extras.getString("from"));
        putIfPresent(map, "collapseKey", extras.getString("collapse_key"));
        String messageId = extras.getString("google.message_id");
        // The google.-prefixed id wins, and message_id is used only when it is absent.
        putIfPresent(map, "messageId", messageId != null ? messageId : extras.getString("message_id"));
        putIfPresent(map, "messageType", extras.getString("message_type"));
        // Sent time and ttl may arrive as numbers or as text: 123 and "123" both give 123L, while
        // "abc" leaves the key out.
        putIfPresent(map, "sentTime", parseLong(extras.get("google.sent_time")));
        putIfPresent(map, "ttl", parseLong(extras.get("google.ttl")));
        Map<String, Object> data = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            // Only String values count as data; transport keys and the google. and gcm. prefixes
            // are skipped, so notification fields never land in data.
            if (!(value instanceof String) || key.startsWith("google.") || key.startsWith("gcm.")
                    || key.equals("from") || key.equals("message_type") || key.equals("collapse_key")) {
                continue;
            }
            data.put(key, value);
        }
        // The "data" key is always present, even when empty.
        map.put("data", data);
        String title = notificationField(extras, "title");
        String body = notificationField(extras, "body");
        // The notification map is added only when a title or a body exists.
        if (title != null || body != null) {
            Map<String, Object> notification = new HashMap<>();
            putIfPresent(notification, "title", title);
            putIfPresent(notification, "body", body);
            map.put("notification", notification);
        }
        return map;
    }

    // Notification fields come under either of the two prefixes the transport uses.
    private static String notificationField(Bundle extras, String name) {
        String value = extras.getString("gcm.n." + name);
        return value != null ? value : extras.getString("gcm.notification." + name);
    }

    private static Long parseLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    private static void putIfPresent(Map<String, Object> map, String key, Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
