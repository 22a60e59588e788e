package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

/**
 * An Analytics call taking a map: the three-argument form sets the default event parameters,
 * kind 2 logs {"eventName", "parameters"}, kind 1 sets consent from {"adStorageConsentGranted":
 * bool, ...}. Completes completion with null or the failure.
 */
public final class MapTaskRunnable implements Runnable {
    public final FirebaseHostApi host;
    public final Map map;
    public final TaskCompletionSource completion;
    public final byte kind;

    public MapTaskRunnable(FirebaseHostApi host, Map map, TaskCompletionSource completion) {
        this(map, host, completion, (byte) 0);
    }

    public MapTaskRunnable(Map map, FirebaseHostApi host, TaskCompletionSource completion, byte kind) {
        this.host = host;
        this.map = map;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            if (kind == 0) {
                host.analytics.setDefaultEventParameters(FirebaseHostApi.toBundle(map));
            } else if (kind == 2) {
                host.analytics.logEvent((String) map.get("eventName"), FirebaseHostApi.toBundle((Map) map.get("parameters")));
            } else {
                // "adStorageConsentGranted" becomes the consent type "ad_storage".
                HashMap<String, String> consent = new HashMap<>();
                for (Map.Entry<String, Boolean> entry : ((Map<String, Boolean>) map).entrySet()) {
                    String type = entry.getKey().replace("ConsentGranted", "").replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase();
                    consent.put(type, entry.getValue() ? "granted" : "denied");
                }
                host.analytics.setConsent(consent);
            }
            completion.setResult(null);
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
