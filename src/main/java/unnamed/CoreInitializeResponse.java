package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The Firebase core plugin's Pigeon answer about one app: its name, options, data collection
 * default and the constants other plugins register for it.
 */
public final class CoreInitializeResponse {
    public final String name;
    public final PigeonFirebaseOptions options;
    public final Boolean isAutomaticDataCollectionEnabled;
    public final Map<String, Object> pluginConstants;

    public CoreInitializeResponse(String name, PigeonFirebaseOptions options, Boolean isAutomaticDataCollectionEnabled, Map<String, Object> pluginConstants) {
        this.name = name;
        this.options = options;
        this.isAutomaticDataCollectionEnabled = isAutomaticDataCollectionEnabled;
        this.pluginConstants = pluginConstants;
    }

    public static CoreInitializeResponse fromList(List<Object> list) {
        return new CoreInitializeResponse((String) list.get(0), (PigeonFirebaseOptions) list.get(1), (Boolean) list.get(2), (Map<String, Object>) list.get(3));
    }

    public List<Object> toList() {
        return Arrays.asList(name, options, isAutomaticDataCollectionEnabled, pluginConstants);
    }
}
