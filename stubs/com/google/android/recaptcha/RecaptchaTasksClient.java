// Stand-in for the reCAPTCHA Enterprise client (sign-in services are not rebuilt).
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

/** Runs a reCAPTCHA action and gives a token task. */
public interface RecaptchaTasksClient {
    Task executeTask(RecaptchaAction action);
}
