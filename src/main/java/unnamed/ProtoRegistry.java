package unnamed;

/** The key proto types TinkRegistry registers; reading value loads the class first. */
public final class ProtoRegistry {
    // Not a constant, so that reading it runs this class's initializer.
    public static int value;

    private ProtoRegistry() {
    }
}
