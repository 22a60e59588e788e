/*
 * Holds the app and device identity values of one settings request; each is set once in the
 * constructor and never changes.
 */
package unnamed;

/** What the Crashlytics settings request sends: app and device identity, as headers and query. */
public final class SettingsRequest {
    /**
     * Strings are stored exactly as given, with no null or empty checks here.
     */
    public final String googleAppId;
    public final String deviceModel;
    public final String osBuildVersion;
    public final String osDisplayVersion;
    public final InstallIdProvider installIdProvider;
    public final String buildVersion;
    public final String displayVersion;
    public final String instanceId;
    public final int source;

    /**
     * The parameters run instanceId, displayVersion, buildVersion, which differs from the field
     * order. Callers must follow this parameter order, or the values land in the wrong fields.
     */
    public SettingsRequest(String googleAppId, String deviceModel, String osBuildVersion, String osDisplayVersion,
            InstallIdProvider installIdProvider, String instanceId, String displayVersion, String buildVersion, int source) {
        this.googleAppId = googleAppId;
        this.deviceModel = deviceModel;
        this.osBuildVersion = osBuildVersion;
        this.osDisplayVersion = osDisplayVersion;
        this.installIdProvider = installIdProvider;
        this.instanceId = instanceId;
        this.displayVersion = displayVersion;
        this.buildVersion = buildVersion;
        this.source = source;
    }
}
