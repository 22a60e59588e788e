package unnamed;

/** The subscription option chosen for a purchase, by id. */
public final class Option {
    public final String id;

    public Option(String id) {
        this.id = id;
    }
}
