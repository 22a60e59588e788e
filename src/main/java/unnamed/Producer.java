package unnamed;

public interface Producer extends kotlin.jvm.functions.Function0 {
    /**
     * Takes no arguments and returns the produced value.
     */
    Object invoke();
}
