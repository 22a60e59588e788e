package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands a purchase outcome to a ResultHandler: kind 1 the error, any other kind the result. */
public final class HandlerAdapter implements Function1 {
    public final ResultHandler handler;
    public final byte kind;

    public HandlerAdapter(ResultHandler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            handler.onError((BillingResult) value);
        } else {
            handler.onSuccess(value);
        }
        return Unit.INSTANCE;
    }
}
