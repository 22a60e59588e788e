package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Tracing state shared by the trace helpers in MiscUtils.
 */
public final class TraceState {
    /** Shared tracing state; MiscUtils.beginTraceSection loads it before opening a section. */
    public static final AtomicReference current = new AtomicReference();

    private TraceState() {
    }
}
