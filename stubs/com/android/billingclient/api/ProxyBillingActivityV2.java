// Stand-in for Play Billing's proxy activity (billing is not rebuilt).
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

/** The activity that relays billing flow results to their receivers. */
public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver B;
    public ResultReceiver C;
    public ResultReceiver D;
}
