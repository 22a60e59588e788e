package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of a lazy value that calls the function it wraps (kind 1: the paywall asset warmer
 * loader).
 */
public final class LazyInitializer implements Function0<Object> {
    public final Function0<?> function;
    public final byte kind;

    public LazyInitializer(Function0<?> function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return function.invoke();
    }
}
