/*
 * Marks ad revenue. It carries the shared AdEvent columns plus the amount, its currency and its
 * precision label.
 */
package unnamed;

/**
 * An ad earned revenue.
 */
public final class AdRevenueEvent extends AdEvent {
    /**
     * The amount in micros of the currency, so 1.5 units is 1500000. Boxed, so it may be null.
     */
    public final Long revenueMicros;
    public final String currency;
    /**
     * Stored as a string and passed through without being checked.
     */
    public final String precision;

    public AdRevenueEvent(String id, Label networkType, long timestampMillis, String networkName, String mediatorName, String adFormat,
                   String placement, String adUnitId, String impressionId, Label eventSource, Long revenueMicros, String currency, String precision) {
        super(id, networkType, timestampMillis, networkName, mediatorName, adFormat, placement, adUnitId, impressionId, eventSource);
        this.revenueMicros = revenueMicros;
        this.currency = currency;
        this.precision = precision;
    }
}
