package unnamed;

/**
 * The measurement SDK's client; service is the measurement service once bound (null before).
 */
public final class MeasurementClient {
    public MeasurementApi service;
}
