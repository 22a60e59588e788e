package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Reloads the SDK settings (SettingsReloadLambda) and hands each snapshot to its listener. */
public final class SettingsManager {
    public final SettingsSource store;
    public volatile Function1 listener;

    public SettingsManager(SettingsSource store) {
        this.store = store;
    }

    /** A copy of the "default" settings entry; none gives an empty snapshot. */
    public static Map snapshotOf(Map entry) {
        return entry == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap(entry));
    }

    /** Tells listener of the snapshot unless a newer generation was stored since the reload read it. */
    public void notifyListener(int generation, Map snapshot, Function1 listener) {
        if (store.generation.get() == generation) {
            listener.invoke(snapshot);
        }
    }
}
