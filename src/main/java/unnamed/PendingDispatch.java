package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Continues a purchase with add-ons once their products are known: the found products (null when
 * none were queried) go on the builder, then the purchase is launched.
 */
public final class PendingDispatch implements Function2 {
    public final List items;
    public final PurchaseParamsBuilder builder;
    public final ResultHandler handler;

    public PendingDispatch(List items, PurchaseParamsBuilder builder, ResultHandler handler) {
        this.items = items;
        this.builder = builder;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object products, Object unused) {
        builder.addOns = (List) products;
        Requests.execute(ServiceHub.shared(), new PreparedRequest(builder), new HandlerAdapter(handler, (byte) 1), new HandlerAdapter(handler, (byte) 0));
        return Unit.INSTANCE;
    }
}
