package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of a lazy default value, chosen by kind. Kind 6 (the paywall holder's second value)
 * has no default to build in this app, which has no paywalls module, so it yields null.
 */
public final class DefaultInitializer implements Function0<Object> {
    public final byte kind;

    public DefaultInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
