package unnamed;

/** The file formats a paywall icon is offered in; value holds them. */
public final class IconFormats {
    public final Object value;

    public IconFormats(Object value) {
        this.value = value;
    }
}
