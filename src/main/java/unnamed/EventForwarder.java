/*
 * Forwards maps from the purchases SDK to the Flutter side by posting an InvokeMethodRunnable to
 * the plugin's handler. Kind 0 sends the map as a log-handler event, and any other kind sends it
 * as a customer-info update.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventForwarder implements Function1 {
   public final byte kind;
   public final PurchasesFlutterPlugin owner;

   public EventForwarder(PurchasesFlutterPlugin owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object argument) {
      PurchasesFlutterPlugin owner = this.owner;
      Map map = (Map)argument;
      switch(this.kind) {
      case 0: {
         // Posting defers the method call to the handler's thread, so invoke returns before the
         // event is delivered; this branch returns null, while the other returns Unit.INSTANCE.
         InvokeMethodRunnable event = new InvokeMethodRunnable(owner, "Purchases-LogHandlerEvent", map);
         owner.handler.post(event);
         return null;
      }
      default: {
         InvokeMethodRunnable event = new InvokeMethodRunnable(owner, "Purchases-CustomerInfoUpdated", map);
         owner.handler.post(event);
         return Unit.INSTANCE;
      }
      }
   }
}
