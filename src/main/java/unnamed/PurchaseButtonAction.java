/*
 * Declares one shared instance that hands a serial name, the IN_APP_CHECKOUT constant as fallback
 * value and a value factory to its base class.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PurchaseButtonAction extends EnumWrapper {
   public static final PurchaseButtonAction INSTANCE = new PurchaseButtonAction(
      "com.revenuecat.purchases.paywalls.components.PurchaseButtonComponent.Action", ButtonActionType.IN_APP_CHECKOUT, new EnumValueFactory((byte) 20)
   );

   public PurchaseButtonAction(String serialName, Enum fallbackValue, Function1 valueFactory) {
      super(serialName, fallbackValue, valueFactory);
   }
}
