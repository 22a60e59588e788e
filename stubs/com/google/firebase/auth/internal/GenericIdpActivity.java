// Stand-in for Firebase Auth's identity-provider activity: only its logger.
package com.google.firebase.auth.internal;

import android.app.Activity;

import unnamed.IdpLogger;

/** The identity-provider sign-in activity. */
public class GenericIdpActivity extends Activity {
    public static final IdpLogger B = new IdpLogger("GenericIdpActivity");
}
