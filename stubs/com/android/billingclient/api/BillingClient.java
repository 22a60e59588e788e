// Stand-in for Play Billing's BillingClient: only the response-code constant the app reads.
package com.android.billingclient.api;

public abstract class BillingClient {
    public @interface BillingResponseCode {
        int OK = 0;
    }
}
