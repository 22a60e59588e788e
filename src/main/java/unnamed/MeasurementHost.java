package unnamed;

/** Holds the measurement service for the code that logs through it. */
public final class MeasurementHost {
    public final Object service;

    public MeasurementHost(Object service) {
        this.service = service;
    }
}
