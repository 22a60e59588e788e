// Stand-in for the firebase_messaging plugin's job-intent service base: a plain Service whose
// work items stop it by start id.
package io.flutter.plugins.firebase.messaging;

import android.app.Service;

/**
 * The service that background message work runs under.
 */
public abstract class a extends Service {
}
