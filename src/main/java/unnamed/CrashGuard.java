package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps a crashing SDK class from running again: a class that threw is disabled. */
public final class CrashGuard {
    public static final Set<Class<?>> disabledClasses = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private CrashGuard() {
    }

    public static void handleThrowable(Class<?> source, Throwable error) {
        disabledClasses.add(source);
    }
}
