/*
 * Checks the App Check debug provider against Firebase apps built with fixed options. The helper
 * initializes a named app and passes a direct executor for each of the provider's three executor
 * parameters. As a result, every returned task is already complete and getResult can be read at
 * once. The tests cover the console link built from the project id and the app id, token reuse,
 * and the limited token.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The App Check debug provider, called as the App Check SDK would. */
@RunWith(RobolectricTestRunner.class)
public class AppCheckDebugTest {
    private static final Executor DIRECT = Runnable::run;

    private static AppCheckProvider provider(String name, String projectId) {
        FirebaseApp app = FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(),
                new FirebaseOptions("k", "1:1:android:a", "1", projectId, null, null, null), name);
        return new AppCheckProvider(app, null, DIRECT, DIRECT, DIRECT);
    }

    @Test
    public void theDebugProviderGivesTokensAndAConsoleLink() {
        AppCheckProvider provider = provider("appcheck", "demo");
        assertEquals("https://console.firebase.google.com/project/demo/appcheck/apps?selectedAppId=1:1:android:a",
                provider.getConsoleLink());
        String token = ((CachedToken) provider.getToken().getResult()).value;
        // A second getToken gives back the same value, while a limited token differs from it.
        assertEquals(token, ((CachedToken) provider.getToken().getResult()).value);
        assertNotEquals(token, ((CachedToken) provider.getLimitedToken().getResult()).value);
    }

    @Test
    public void noProjectIdGivesNoLink() {
        // An empty project id yields null instead of a link.
        assertNull(provider("appcheck-empty", "").getConsoleLink());
    }
}
