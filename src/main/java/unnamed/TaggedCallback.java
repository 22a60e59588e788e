package unnamed;

/** Small callbacks chosen by kind; kind 27 closes its output surface when handing it over fails. */
public final class TaggedCallback {
    public final byte kind;
    public final Object target;

    public TaggedCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public void onFailure(Throwable error) {
        ((OutputSurface) target).close();
    }
}
