package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Passes an error from the add-on product query to the purchase's ResultHandler. */
public final class HandlerCallback implements Function1 {
    public final ResultHandler handler;
    public final byte kind;

    public HandlerCallback(ResultHandler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        handler.onError((BillingResult) error);
        return Unit.INSTANCE;
    }
}
