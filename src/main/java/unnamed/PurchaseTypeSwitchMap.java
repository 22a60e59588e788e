/*
 * Maps each PurchaseFlow ordinal to a switch case number: RESTORE to 1, PURCHASE to 2,
 * UNSYNCED_ACTIVE_PURCHASES to 3. Other constants stay 0.
 */
package unnamed;

public abstract class PurchaseTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$PurchaseFlow;

    static {
        int[] ordinals = new int[PurchaseFlow.values().length];
        // Catching NoSuchFieldError means a constant missing at run time leaves its slot at 0
        // instead of failing class initialisation.
        try {
            ordinals[PurchaseFlow.RESTORE.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[PurchaseFlow.PURCHASE.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[PurchaseFlow.UNSYNCED_ACTIVE_PURCHASES.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$PurchaseFlow = ordinals;
    }
}
