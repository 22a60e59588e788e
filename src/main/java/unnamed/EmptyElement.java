package unnamed;

/** The single empty element marker. */
public final class EmptyElement {
    public static final EmptyElement INSTANCE = new EmptyElement();

    private EmptyElement() {
    }
}
