// Stand-in for the Facebook App Events SDK (ads): the in-app purchase tracker's setup steps do
// nothing. The name keeps the '$' of the class the caller imports.
package com.facebook.appevents.iap;

/** Steps of the in-app purchase tracker's setup. */
public final class InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2 {
    private InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2() {
    }

    public static void a() {
    }

    public static void b() {
    }
}
