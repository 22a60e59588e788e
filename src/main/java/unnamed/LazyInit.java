package unnamed;

import kotlin.jvm.functions.Function0;

/** The initializer of a lazy value: kind 0 takes the value from the provider. */
public final class LazyInit implements Function0<Object> {
    private final Function0<?> provider;
    public final byte kind;

    public LazyInit(Function0<?> provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return provider.invoke();
    }
}
