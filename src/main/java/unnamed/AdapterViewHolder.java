/*
 * Measurement component, built from a context host, that also carries a mutable overlay state.
 */
package unnamed;

public final class AdapterViewHolder extends MeasurementComponent {
    public OverlayState overlayState;

    public AdapterViewHolder(ContextHost contextHost) {
        super(contextHost);
    }
}
