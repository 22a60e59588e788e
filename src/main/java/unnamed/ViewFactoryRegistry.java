package unnamed;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

/** The registered platform-view factories by view type, and the views made so far by id. */
public final class ViewFactoryRegistry {
    public final Context context;
    public final Lookup factoryLookup = new Lookup();
    public final Map<Integer, ViewFactory.PlatformView> views = new HashMap<>();

    public ViewFactoryRegistry(Context context) {
        this.context = context;
    }

    /** Factories by view type. */
    public static final class Lookup {
        public final Map<String, ViewFactory> byType = new HashMap<>();
    }
}
