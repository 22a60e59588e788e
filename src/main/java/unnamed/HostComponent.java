package unnamed;

/** A measurement component that runs inside a host (a {@link ContextHost}). */
public class HostComponent {
    public final Object host;

    public HostComponent(Object host) {
        this.host = host;
    }
}
