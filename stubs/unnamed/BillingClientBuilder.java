// Stand-in for the Play Billing client builder.
package unnamed;

import android.content.Context;

/** Builds the billing client stand-in. */
public final class BillingClientBuilder {
    public final Context context;
    public ConnectionConfig config;
    public Object listener;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }

    public BillingService build() {
        return new BillingService();
    }
}
