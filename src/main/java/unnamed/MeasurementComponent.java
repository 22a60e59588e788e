package unnamed;

/**
 * A measurement component bound to its host (context, log and stores).
 */
public class MeasurementComponent {
    public final ContextHost host;

    public MeasurementComponent(ContextHost host) {
        this.host = host;
    }
}
