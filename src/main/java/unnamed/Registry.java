package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Tink's registry of key proto types that keyset parsing accepts. */
public final class Registry {
    private static final Set<Class<?>> REGISTERED = new LinkedHashSet<>();

    private Registry() {
    }

    public static synchronized void register(Class<?> type) {
        REGISTERED.add(type);
    }
}
