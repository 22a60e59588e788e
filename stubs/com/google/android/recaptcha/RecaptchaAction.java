// Stand-in for the reCAPTCHA Enterprise action type (com.google.android.recaptcha): only passed
// along, never read.
package com.google.android.recaptcha;

/** The action a reCAPTCHA token is requested for. */
public final class RecaptchaAction {
}
