package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The purchases SDK settings that requests read at run time: whether the app is in the
 * background.
 */
public final class AppConfig {
    public final AtomicBoolean isBackgrounded = new AtomicBoolean(true);
}
