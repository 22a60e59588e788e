package unnamed;

/** The crash being handled: its controller and whether reports carry the session id. */
public final class CrashContext {
    public final CrashController controller;
    public final boolean includeSessionId;

    public CrashContext(CrashController controller, boolean includeSessionId) {
        this.controller = controller;
        this.includeSessionId = includeSessionId;
    }
}
