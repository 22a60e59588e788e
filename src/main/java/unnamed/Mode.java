package unnamed;

/** How a product change replaces the old one; DEFAULT leaves it to the store. */
public enum Mode {
    DEFAULT
}
