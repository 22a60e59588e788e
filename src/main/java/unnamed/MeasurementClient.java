package unnamed;

/**
 * The measurement SDK's client; f is the measurement service once bound (null before).
 */
public final class MeasurementClient {
    public MeasurementApi f;
}
