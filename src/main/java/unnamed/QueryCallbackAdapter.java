package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Adapts a product query's answer: kind 0 passes the error on, kind 1 the products found. */
public final class QueryCallbackAdapter implements Function1 {
    public final Object target;
    public final byte kind;

    public QueryCallbackAdapter(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            ((Function1) target).invoke(value);
        } else {
            ((Function2) target).invoke(value, null);
        }
        return Unit.INSTANCE;
    }
}
