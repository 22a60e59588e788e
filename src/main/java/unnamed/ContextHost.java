package unnamed;

import android.content.Context;

/** The measurement runtime's host: its context, settings, log, stored state and event recorder. */
public final class ContextHost {
    public final Context context;

    public final String appId;

    public final DiagnosticLog log = new DiagnosticLog();

    public final PersistedState persistedState = new PersistedState();

    public final MeasurementConfig config = new MeasurementConfig();

    public final MeasurementUtils utils = new MeasurementUtils();

    public final EventRecorder eventRecorder = new EventRecorder();

    public ContextHost(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    /** The app identity part of the host; the host carries it itself. */
    public ContextHost identity() {
        return this;
    }

    public String appId() {
        return appId;
    }

    public static void requireLogger(DiagnosticLog log) {
        requireInitialized(log);
    }

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireActive(EventRecorder recorder) {
        requireInitialized(recorder);
    }
}
