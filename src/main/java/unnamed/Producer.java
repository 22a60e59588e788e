package unnamed;

public interface Producer extends FunctionMarker {
    /**
     * Takes no arguments and returns the produced value.
     */
    Object invoke();
}
