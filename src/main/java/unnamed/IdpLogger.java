package unnamed;

/** Logger of the identity-provider sign-in flow, under one tag. */
public final class IdpLogger {
    public final String tag;

    public IdpLogger(String tag) {
        this.tag = tag;
    }
}
