package unnamed;

/** The encoder's clock; timestamps are adjusted by its controller. */
public final class CodecClock {
    public final Object controller;

    public CodecClock(Object controller) {
        this.controller = controller;
    }
}
