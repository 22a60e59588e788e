package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Sends the diagnostics file to the backend: preferencesHolder is the TaggedWrapper (kind 18) over
 * the diagnostics preferences, fileHelper the SharedStateHolder log file helper; syncInProgress
 * keeps a second sync from starting.
 */
public final class DiagnosticsSynchronizer {
    public final Object preferencesHolder;
    public final SharedStateHolder fileHelper;
    public final AtomicBoolean syncInProgress = new AtomicBoolean(false);

    public DiagnosticsSynchronizer(Object preferencesHolder, SharedStateHolder fileHelper) {
        this.preferencesHolder = preferencesHolder;
        this.fileHelper = fileHelper;
    }
}
