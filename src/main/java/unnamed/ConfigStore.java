package unnamed;

/**
 * A stored Remote Config template (fetched, activated or defaults).
 */
public final class ConfigStore {
    private DefaultsHolder current;

    /** The stored template, or null, as a finished task. */
    public synchronized com.google.android.gms.tasks.Task get() {
        return com.google.android.gms.tasks.Tasks.forResult(current);
    }

    public synchronized com.google.android.gms.tasks.Task put(DefaultsHolder template) {
        current = template;
        return com.google.android.gms.tasks.Tasks.forResult(template);
    }

    /** The stored template, or null. */
    public synchronized DefaultsHolder current() {
        return current;
    }
}
