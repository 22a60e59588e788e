package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * The Remote Config plugin: one instance per Firebase app, and the Pigeon forms of an instance's
 * properties and values.
 */
public final class RemoteConfigPlugin {
    private static final HashMap<String, RemoteConfigInstance> INSTANCES = new HashMap<>();

    public final Context context;

    public RemoteConfigPlugin(Context context) {
        this.context = context;
    }

    /** The instance of the named app; an unknown app throws IllegalStateException. */
    public static RemoteConfigInstance getInstance(String appName) {
        FirebaseApp app = FirebaseApp.getInstance(appName);
        synchronized (INSTANCES) {
            RemoteConfigInstance instance = INSTANCES.get(app.name);
            if (instance == null) {
                instance = new RemoteConfigInstance();
                INSTANCES.put(app.name, instance);
            }
            return instance;
        }
    }

    /** The properties Dart reads: fetch timeout and interval in seconds, last fetch time and status. */
    public static Map<String, Object> sourceToMessage(RemoteConfigInfo info) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("fetchTimeout", info.fetchTimeoutSeconds);
        properties.put("minimumFetchInterval", info.minimumFetchIntervalSeconds);
        properties.put("lastFetchTime", info.lastFetchTimeMillis);
        String status;
        switch (info.lastFetchStatus) {
            case RemoteConfigInfo.LAST_FETCH_STATUS_SUCCESS:
                status = "success";
                break;
            case RemoteConfigInfo.LAST_FETCH_STATUS_FAILURE:
                status = "failure";
                break;
            case RemoteConfigInfo.LAST_FETCH_STATUS_THROTTLED:
                status = "throttle";
                break;
            default:
                status = "noFetchYet";
        }
        properties.put("lastFetchStatus", status);
        return properties;
    }

    /**
     * Every parameter of the activated and default templates as {"value": UTF-8 bytes, "source":
     * "remote" or "default"}; an activated value wins over a default.
     */
    public static Map<String, Object> valueToMessage(RemoteConfigInstance instance) {
        HashMap<String, Object> values = new HashMap<>();
        putAll(values, instance.defaultConfigs.current(), "default");
        putAll(values, instance.activatedConfigs.current(), "remote");
        return values;
    }

    private static void putAll(HashMap<String, Object> values, DefaultsHolder template, String source) {
        if (template == null) {
            return;
        }
        JSONObject configs = template.configsJson;
        Iterator<String> keys = configs.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            HashMap<String, Object> value = new HashMap<>();
            value.put("value", configs.optString(key).getBytes(StandardCharsets.UTF_8));
            value.put("source", source);
            values.put(key, value);
        }
    }
}
