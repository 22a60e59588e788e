package unnamed;

/** A result carrying text. */
public final class StringResult implements ResultValue {
    public final String text;

    public StringResult(String text) {
        this.text = text;
    }
}
