package unnamed;

/** Holds one boxed value. */
public final class ValueBox {
    public final BoxedValue content;

    public ValueBox(BoxedValue content) {
        this.content = content;
    }
}
