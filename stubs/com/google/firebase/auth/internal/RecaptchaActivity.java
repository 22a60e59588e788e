// Stand-in for Firebase Auth's reCAPTCHA activity (com.google.firebase.auth.internal): a sign-in
// service screen, not rebuilt; it shows nothing and finishes.
package com.google.firebase.auth.internal;

import android.app.Activity;
import android.os.Bundle;

/** The activity the reCAPTCHA flow starts. */
public final class RecaptchaActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
