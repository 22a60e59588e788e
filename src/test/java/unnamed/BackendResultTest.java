/*
 * Covers backend HTTP results, the mapping of backend error codes to billing results, batched
 * requests and token refreshes. The token test starts a loopback HTTP server and points the
 * refresher at it through a system property. It then runs a response callback on a single-thread
 * executor and checks both that listeners got the user id and that the tokens were written to
 * shared preferences. The other tests call ResponseCallback directly with canned results. The
 * refresher and the batcher keep their waiting listeners in maps keyed by the same list of request
 * keys the callback carries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.util.Base64;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Backend results, error mapping, batched calls and token refreshes (against a local fake server). */
@RunWith(RobolectricTestRunner.class)
public class BackendResultTest {
    /**
     * Builds a backend result with a fixed origin and no verification, so only the status and the
     * body vary.
     */
    private static HttpResult result(int status, String body) {
        return new HttpResult(status, body, HttpOrigin.BACKEND, new Date(), VerificationResult.NOT_REQUESTED, false, false);
    }

    /**
     * Builds a three-part token whose middle part is the payload in unpadded URL-safe base64; the
     * outer parts are fixed letters.
     */
    private static String jwt(String payload) {
        return "h." + Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + ".s";
    }

    /**
     * The listener puts either its success value or its error into answers. It is registered under
     * the given key list, so a ResponseCallback holding the same list finds it.
     */
    private static TokenRefresher refresher(List<Object> answers, List<String> keys) {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("tokens", 0);
        TokenRefresher refresher = new TokenRefresher(new HttpClient(5000), new Endpoints(),
                new SharedStateHolder((Object) null, null, null, new HashMap<>()), new TokenStore(prefs));
        refresher.pendingRequests.put(keys, new ArrayList<>(List.of(new TokenListener(
                v -> {
                    answers.add(v);
                    return Unit.INSTANCE;
                }, e -> {
                    answers.add(e);
                    return Unit.INSTANCE;
                }))));
        return refresher;
    }

    @Test
    public void tokenRefreshFromTheServerSavesTokensAndAnswersListeners() throws Exception {
        String token = jwt("{\"rc.app_user_id\":\"u1\"}");
        byte[] body = ("{\"access_token\":\"" + token + "\",\"refresh_token\":\"r\",\"id_token\":\"i\"}").getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port, which is read back to build the token URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 1);
        server.createContext("/v1/token", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            // The token URL comes from this property, which is cleared in finally so later tests
            // are unaffected.
            System.setProperty("purchases.token.url", "http://localhost:" + server.getAddress().getPort() + "/v1/token");
            List<Object> answers = new ArrayList<>();
            List<String> keys = new ArrayList<>(List.of("k"));
            TokenRefresher refresher = refresher(answers, keys);
            // Byte 1 selects the token path of ResponseCallback, while byte 0 below selects the
            // batched path.
            SharedStateHolder.enqueueIfOpen(new ResponseCallback(refresher, null, keys, (byte) 1), new ReaderOrExecutor(executor), new DispatchDelay(0));
            executor.shutdown();
            // Shutting down lets the queued call finish, so awaiting termination guarantees the
            // answers and preferences are written before they are read.
            assertTrue(executor.awaitTermination(10, TimeUnit.SECONDS));
            // The listener receives the rc.app_user_id claim taken from the access token's
            // payload.
            assertEquals(List.of("u1"), answers);
            SharedPreferences prefs = refresher.tokenStore.preferences;
            assertEquals("u1", prefs.getString("user_id", null));
            assertEquals(token, prefs.getString("access_token", null));
            assertEquals("r", prefs.getString("refresh_token", null));

            // A closed dispatcher drops the call.
            SharedStateHolder.enqueueIfOpen(new ResponseCallback(refresher, null, keys, (byte) 1), new ReaderOrExecutor(executor), new DispatchDelay(0));
            assertEquals("Enqueuing operation in closed dispatcher.", ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).msg);
        } finally {
            System.clearProperty("purchases.token.url");
            executor.shutdownNow();
            server.stop(0);
        }
    }

    @Test
    public void tokenAnswersWithoutTokenOrUserFail() {
        // Each body pairs with the message at the same index: no access token, an empty access
        // token, and a token whose payload lacks the user id claim.
        String[] bodies = {"{}", "{\"access_token\":\"\"}", "{\"access_token\":\"" + jwt("{}") + "\"}"};
        String[] messages = {"Token response missing access token", "Token response missing access token", "JWT missing RC user ID"};
        for (int k = 0; k < bodies.length; k++) {
            List<Object> answers = new ArrayList<>();
            List<String> keys = new ArrayList<>(List.of("k"));
            new ResponseCallback(refresher(answers, keys), null, keys, (byte) 1).onResponse(result(200, bodies[k]));
            assertEquals(List.of(new BillingResult(ResponseCode.UnexpectedBackendResponseError, messages[k])), answers);
        }
    }

    @Test
    public void backendErrorsMapByCodeOnlyForFailedStatuses() {
        // A 401 with code 7225 yields the code and maps to invalid credentials, carrying the
        // body's message.
        HttpResult invalidKey = result(401, "{\"code\":7225,\"message\":\"Invalid API Key.\"}");
        assertEquals(Integer.valueOf(7225), invalidKey.errorCode);
        assertEquals(new BillingResult(ResponseCode.InvalidCredentialsError, "Invalid API Key."), SharedHelpers.mapBackendError(invalidKey));
        // An unknown code on a failed status gives UnknownBackendError, with the code and the
        // message in the text.
        assertEquals(new BillingResult(ResponseCode.UnknownBackendError, "Backend Code: 9999 - msg"),
                SharedHelpers.mapBackendError(result(400, "{\"code\":9999,\"message\":\"msg\"}")));
        // On a success status the code and message stay null even when the body carries them.
        HttpResult ok = result(200, "{\"code\":7225,\"message\":\"Invalid API Key.\"}");
        assertNull(ok.errorCode);
        assertNull(ok.errorMessage);
        // A body that is not JSON parses to an empty object, so the mapped text shows N/A and an
        // empty message.
        HttpResult garbled = result(500, "not json");
        assertEquals(0, garbled.getJson().length());
        assertEquals(new BillingResult(ResponseCode.UnknownBackendError, "Backend Code: N/A - "), SharedHelpers.mapBackendError(garbled));
    }

    @Test
    public void batchedCallAnswersEveryWaiterOnceWithTheRetryFlag() {
        RequestBatcher batcher = new RequestBatcher(new HttpClient(5000), null, null);
        List<Object> answers = new ArrayList<>();
        ArrayList<String> keys = new ArrayList<>(List.of("a"));
        // The failure callback records only the retry flag, which is what these assertions
        // compare.
        kotlin.jvm.functions.Function2<Object, Object, Unit> failed = (error, retry) -> {
            answers.add(retry);
            return Unit.INSTANCE;
        };
        batcher.pendingCallbacks.put(keys, new ArrayList<>(List.of(new CallbackPair((Callback) answers::add, failed),
                new CallbackPair((Callback) answers::add, failed))));
        ResponseCallback callback = new ResponseCallback(batcher, null, keys, (byte) 0);
        // Both waiters hear the 503 once, with retry true. The second response finds no waiters
        // left under the key, so only two entries appear.
        callback.onResponse(result(503, ""));
        callback.onResponse(result(503, ""));
        assertEquals(List.of(true, true), answers);

        batcher.pendingCallbacks.put(keys, new ArrayList<>(List.of(new CallbackPair((Callback) answers::add, failed))));
        // A 400 is answered with retry false.
        callback.onResponse(result(400, ""));
        batcher.pendingCallbacks.put(keys, new ArrayList<>(List.of(new CallbackPair((Callback) answers::add, failed))));
        // A network error is answered with retry true.
        callback.onError(new BillingResult(ResponseCode.NetworkError, "down"));
        assertEquals(List.of(true, true, false, true), answers);
    }
}
