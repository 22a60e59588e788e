package unnamed;

/** The installation ids sent with Crashlytics requests. */
public final class InstallIds {
    public final String crashlyticsInstallId;

    public InstallIds(String crashlyticsInstallId) {
        this.crashlyticsInstallId = crashlyticsInstallId;
    }
}
