package unnamed;

/**
 * A font declared by a paywall; info holds its description, a DownloadableFont for a font fetched from a URL.
 */
public final class PaywallFont {
    public final Object info;

    public PaywallFont(Object info) {
        this.info = info;
    }
}
