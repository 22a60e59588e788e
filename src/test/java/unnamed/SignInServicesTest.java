/*
 * Checks two sign-in paths on the default app's FirebaseAuth. The first is the Bundle that
 * ProcessorHolder builds for an OAuth provider, which must carry the app's API key, the provider
 * id and the app name. The second is reCAPTCHA verification, which answers a result with no tokens
 * while verification is switched off.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-in pieces over the auth stand-in: the OAuth provider bundle and disabled verification. */
@RunWith(RobolectricTestRunner.class)
public class SignInServicesTest {
    @Test
    public void theProviderBundleCarriesTheAppsKeyAndName() {
        FirebaseAuth auth = FirebaseAuth.getInstance(FirebaseApp.getInstance("[DEFAULT]"));
        // The provider id passed here, "google.com", is the one read back under KEY_PROVIDER_ID;
        // primary is cast to Bundle, so the test stops with a ClassCastException if the holder
        // keeps anything else there.
        Bundle bundle = (Bundle) new ProcessorHolder("google.com", auth).primary;
        assertEquals("demo-api-key", bundle.getString("com.google.firebase.auth.KEY_API_KEY"));
        assertEquals("google.com", bundle.getString("com.google.firebase.auth.KEY_PROVIDER_ID"));
        assertEquals("[DEFAULT]", bundle.getString("com.google.firebase.auth.KEY_FIREBASE_APP_NAME"));
    }

    @Test
    public void disabledVerificationAnswersAnEmptyResult() {
        FirebaseAuth auth = FirebaseAuth.getInstance(FirebaseApp.getInstance("[DEFAULT]"));
        // The switch is set on the same auth object that is handed to verifyWithRecaptcha, so the
        // call sees verification disabled.
        auth.g.verificationDisabled = true;
        RecaptchaResult result = (RecaptchaResult) new IdTokenHolder("+15550100", (byte) 0)
                .verifyWithRecaptcha(auth, "{}", null, false, false, false, null).getResult();
        // Cleared before the assertions run, so a failing assertion does not leave verification
        // disabled for later tests.
        auth.g.verificationDisabled = false;
        assertNull(result.recaptchaToken);
        assertNull(result.integrityToken);
        assertNull(result.enterpriseToken);
    }
}
