package unnamed;

/**
 * Names of the purchases diagnostics entries.
 */
public enum AnalyticsEvent {
    GOOGLE_BILLING_START_CONNECTION,
    MAX_EVENTS_STORED_LIMIT_REACHED
}
