/*
 * Two-argument callback that turns a chosen item and its add-on items into a purchase request.
 * invoke builds the request parameters from the host activity and the item and copies in the
 * optional settings held in the fields. It then either runs the request at once or first queries
 * subscription products for the add-ons and hands the outcome to a pending dispatch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

public final class RequestDispatcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public final android.app.Activity host;
   public final Option option;
   public final String reference;
   public final Mode mode;
   public final Boolean flag;
   public final ResultHandler handler;

   public RequestDispatcher(android.app.Activity host, Option option, String reference, Mode mode, Boolean flag, ResultHandler handler) {
      super(2);
      this.host = host;
      this.option = option;
      this.reference = reference;
      this.mode = mode;
      this.flag = flag;
      this.handler = handler;
   }

   public final Object invoke(Object first, Object second) {
      Item item = (Item)first;
      List items = (List)second;
      // requireNonNull makes a null host fail here with NullPointerException before any request is
      // built.
      PurchaseParamsBuilder builder = new PurchaseParamsBuilder(Objects.requireNonNull(this.host), item.source.resolve(), item.context);
      builder.option = this.option;
      String reference = this.reference;
      // A null or blank reference is ignored, and mode is applied only together with a non-blank
      // reference.
      if (reference != null && !kotlin.text.StringsKt.isBlank(reference)) {
         builder.reference = reference;
         Mode mode = this.mode;
         if (mode != null) {
            builder.mode = mode;
         }
      }

      Boolean flag = this.flag;
      if (flag != null) {
         builder.flag = flag;
      }

      ResultHandler handler = this.handler;
      // With no add-ons the request runs directly; the two adapters share one handler and differ
      // only in their byte tag.
      if (items.isEmpty()) {
         Requests.execute(ServiceHub.shared(), new PreparedRequest(builder), new HandlerAdapter(handler, (byte)1), new HandlerAdapter(handler, (byte)0));
      } else {
         HandlerCallback callback = new HandlerCallback(handler, (byte)11);
         PendingDispatch pending = new PendingDispatch(items, builder, handler);
         ArrayList collected = new ArrayList();
         for (Object addOn : items) collected.add(((Item) addOn).source.resolve());
         if (!collected.isEmpty()) {
            Requests.query(ServiceHub.shared(), collected, ProductType.SUBS, new QueryCallbackAdapter(callback, (byte)0), new QueryCallbackAdapter(pending, (byte)1));
         } else {
            pending.invoke((Object)null, (Object)null);
         }
      }

      return Unit.INSTANCE;
   }
}
