package unnamed;

/** Wraps a provided value. */
public final class ValueWrapper {
    public final ProvidedValue value;

    public ValueWrapper(ProvidedValue value) {
        this.value = value;
    }
}
