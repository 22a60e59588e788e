package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The initializer of the default options: the defaults need no change, so it sets nothing. */
public final class OptionInitializer implements Function1 {
    public final byte kind;

    public OptionInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object options) {
        return Unit.INSTANCE;
    }
}
