package unnamed;

/**
 * Makes metering points in display-oriented coordinates.
 */
public final class OrientedMeteringPointFactory {
}
