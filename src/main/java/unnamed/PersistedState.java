package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Measurement state kept across runs. */
public final class PersistedState {
    public final AtomicBoolean deepLinkFetched = new AtomicBoolean();
}
