package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventForwarder implements Function1 {
   public final byte kind;
   public final ForwarderOwner owner;

   public EventForwarder(ForwarderOwner owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object argument) {
      ForwarderOwner owner = this.owner;
      Map map = (Map)argument;
      switch(this.kind) {
      case 0: {
         String tag = ForwarderOwner.TAG;
         LogEvent event = new LogEvent(owner, "Purchases-LogHandlerEvent", map);
         owner.handler.post(event);
         return null;
      }
      default: {
         String tag = ForwarderOwner.TAG;
         LogEvent event = new LogEvent(owner, "Purchases-CustomerInfoUpdated", map);
         owner.handler.post(event);
         return Unit.INSTANCE;
      }
      }
   }
}
