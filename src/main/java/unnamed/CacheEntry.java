package unnamed;

import com.google.android.gms.tasks.Task;

/** The last reCAPTCHA v2 flow's task and when it was stored. */
public final class CacheEntry {
    public Task task;
    public long timestamp;
}
