package unnamed;

/** The options an Amazon purchase was started with: the offering context it was presented in. */
public final class Options {
    public final Object presentedContext;

    public Options(Object presentedContext) {
        this.presentedContext = presentedContext;
    }
}
