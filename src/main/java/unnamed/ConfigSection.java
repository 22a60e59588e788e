/*
 * Lists the configuration sections and ties each one to a fixed snake_case wire name, which
 * getWireName returns; for example Sources maps to "sources".
 */
package unnamed;

public enum ConfigSection {
    AdRewards("ad_rewards"),
    Workflows("workflows"),
    UiConfig("ui_config"),
    Sources("sources"),
    CheckpointRules("checkpoint_rules"),
    Audiences("audiences"),
    SdkSettings("sdk_settings"),
    SubscriberDimensions("subscriber_dimensions");
    /**
     * Entries list built once from values() for Kotlin's enum entries API.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String wireName;

    ConfigSection(String wireName) {
        this.wireName = wireName;
    }

    public final String getWireName() {
        return this.wireName;
    }
}
