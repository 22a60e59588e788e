package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether the app's process is in the background, which Firebase apps that manage their
 * resources automatically are told about.
 */
public final class BackgroundState {
    public static final BackgroundState INSTANCE = new BackgroundState();

    public final AtomicBoolean inBackground = new AtomicBoolean();

    private BackgroundState() {
    }
}
