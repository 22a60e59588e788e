package unnamed;

/**
 * A font declared by a paywall; a holds its description, a DownloadableFont for a font fetched from a URL.
 */
public final class PaywallFont {
    public final Object a;

    public PaywallFont(Object a) {
        this.a = a;
    }
}
