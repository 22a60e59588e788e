/*
 * Tests several measurement SDK internals. It covers mapping numeric consent codes to consent
 * sources, a flag default, and turning a deferred deep-link response into a campaign event. It
 * also checks how connectivity is read when the network or the ConnectivityManager is missing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.os.Bundle;

import java.util.EnumMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Measurement SDK internals: consent sources, flag defaults, deferred deep links and the connectivity check. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    @Test
    public void consentCodesMapToTheirSources() {
        // Tag 23 selects the consent-source behaviour of ObjectHolder. Its value field is an
        // EnumMap from consent type to source.
        ObjectHolder consent = new ObjectHolder((byte) 23);
        // As the assertions show, code -30 maps to TCF, 0 to API and 7 to UNSET.
        consent.setConsentFromCode(ConsentType.AD_STORAGE, -30);
        consent.setConsentFromCode(ConsentType.ANALYTICS_STORAGE, 0);
        consent.setConsentFromCode(ConsentType.AD_USER_DATA, 7);
        EnumMap<?, ?> sources = (EnumMap<?, ?>) consent.value;
        assertEquals(ConsentSource.TCF, sources.get(ConsentType.AD_STORAGE));
        assertEquals(ConsentSource.API, sources.get(ConsentType.ANALYTICS_STORAGE));
        assertEquals(ConsentSource.UNSET, sources.get(ConsentType.AD_USER_DATA));
        // With no override, the upload retry count reads its default of 6.
        assertEquals(6, FlagId.UPLOAD_RETRY_COUNT.get());
    }

    @Test
    public void aDeferredDeepLinkBecomesACampaignEvent() {
        ContextHost host = new ContextHost(RuntimeEnvironment.getApplication(), "1:1:android:a");
        // The deep-link campaign flag must be enabled before the response is turned into an event.
        host.config.enabled.add(FeatureFlags.DEEP_LINK_CAMPAIGN);
        // Tag 17 makes the dispatcher pass network responses to the deep-link component.
        TypedDispatcher request = new TypedDispatcher(new DeepLinkComponent(host), (byte) 17);
        // A 500 status is not treated as fetched, even though the body holds a deep link.
        request.onNetworkResponse(500, null, "{\"deeplink\":\"app://x\"}".getBytes());
        assertFalse(host.persistedState.deepLinkFetched.get());
        // A 200 body with deeplink, gclid and timestamp marks the link as fetched and records one
        // _cmp event.
        request.onNetworkResponse(200, null,
                "{\"deeplink\":\"app://x?utm_source=ad\",\"gclid\":\"g1\",\"timestamp\":5}".getBytes());
        assertTrue(host.persistedState.deepLinkFetched.get());
        Object[] event = host.eventRecorder.events.get(0);
        assertEquals("_cmp", event[1]);
        Bundle params = (Bundle) event[2];
        assertEquals("g1", params.getString("gclid"));
        // _cis is set to "ddp", and utm_source is copied out of the deep link's query string.
        assertEquals("ddp", params.getString("_cis"));
        assertEquals("ad", params.getString("utm_source"));
        assertEquals("app://x?utm_source=ad", host.utils.deepLink);
        // Only the 200 response produced an event; the 500 response recorded none.
        assertEquals(1, host.eventRecorder.events.size());
    }

    @Test
    public void noNetworkOrNoManagerReadsAsOffline() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's default ConnectivityManager reports an active network, so the check reads
        // connected.
        assertTrue(new ConnectivityChecker(new ContextHost(context, "1:1:android:a")).isNetworkConnected());
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network must read as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(new ConnectivityChecker(new ContextHost(context, "1:1:android:a")).isNetworkConnected());
        // This context returns null for every system service, so the check must cope with a
        // missing ConnectivityManager and read offline without throwing.
        Context noManager = new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                return null;
            }
        };
        assertFalse(new ConnectivityChecker(new ContextHost(noManager, "1:1:android:a")).isNetworkConnected());
    }
}
