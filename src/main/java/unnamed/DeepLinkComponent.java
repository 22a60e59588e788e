package unnamed;

/** The measurement component that fetches the deferred deep link. */
public final class DeepLinkComponent extends HostComponent {
    public DeepLinkComponent(ContextHost host) {
        super(host);
    }
}
