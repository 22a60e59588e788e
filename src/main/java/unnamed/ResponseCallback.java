/*
 * Finishes one backend HTTP call and fans its outcome out to waiting callers. Kind 0 serves a
 * RequestBatcher: execute sends the primary request, and both onResponse and onError remove the
 * callback list stored under pendingKeys and notify each pair. Any other kind serves a
 * TokenRefresher: execute calls the token URL, and onResponse turns the JSON into tokens plus a
 * user id or a failure. On success it saves the tokens and notifies listeners; failures are routed
 * through onError.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

public final class ResponseCallback extends BackendCallback {
    /**
     * Selects how state is cast: 0 means RequestBatcher, any other value means TokenRefresher.
     */
    public final byte kind;
    public final Object state;
    public final Map headers;
    /**
     * Key under which waiting callbacks are registered; for kind 0 it must be an ArrayList or the
     * cast fails.
     */
    public final List pendingKeys;

    public ResponseCallback(Object state, Map headers, List pendingKeys, byte kind) {
        super((byte) 1);
        this.kind = kind;
        this.state = state;
        this.headers = headers;
        this.pendingKeys = pendingKeys;
    }

    @Override
    public final HttpResult execute() {
        switch (this.kind) {
            case 0:
                RequestBatcher batcher = (RequestBatcher) this.state;
                return HttpClient.performRequest(batcher.client, Endpoints.BASE_URL, RequestType.PRIMARY, headers, null, (Map) batcher.headerSource.fourth, batcher.config.params, null, 928);
            default:
                TokenRefresher refresher = (TokenRefresher) this.state;
                return HttpClient.performRequest(refresher.client, refresher.endpoints.tokenUrl, RequestType.TOKEN, headers, null, (Map) refresher.headerHolder.fourth, null, null, 992);
        }
    }

    @Override
    public final void onResponse(HttpResult result) {
        switch (this.kind) {
            case 0: {
                RequestBatcher batcher = (RequestBatcher) this.state;
                ArrayList keys = (ArrayList) this.pendingKeys;
                Iterable callbacks;
                // Removing the entry under the batcher lock hands the callbacks to only one of
                // onResponse or onError, so each caller is notified at most once.
                synchronized (batcher) {
                    Map pending;
                    synchronized (batcher) {
                        pending = batcher.pendingCallbacks;
                    }
                    callbacks = (List) pending.remove(keys);
                }
                // Null means no callbacks were waiting under these keys, and nothing is invoked.
                if (callbacks != null) {
                    for (CallbackPair pair : (Iterable<CallbackPair>) callbacks) {
                        Callback onSuccess = (Callback) pair.first;
                        Function2 onFailure = (Function2) pair.second;
                        // When this check is true the parsed JSON goes to onSuccess; otherwise the
                        // result is mapped to a BillingResult for onFailure.
                        if (HttpResultChecks.skipsJsonBody(result)) {
                            onSuccess.invoke(result.getJson());
                            continue;
                        }
                        BillingResult error = SharedHelpers.mapBackendError(result);
                        // The flag is true for server or network errors: status 503 gives true,
                        // while a 404 gives true only if it maps to NetworkError.
                        onFailure.invoke(error, result.responseCode >= 500 || error.code == ResponseCode.NetworkError);
                    }
                }
                return;
            }
            default: {
                TokenRefresher refresher = (TokenRefresher) this.state;
                Object outcome;
                if (!HttpResultChecks.skipsJsonBody(result)) {
                    outcome = new TokenFailure(SharedHelpers.mapBackendError(result));
                } else {
                    JSONObject json = result.getJson();
                    String accessToken = LogHolder.optNullableString("access_token", json);
                    String userId = null;
                    TokenSet tokens;
                    if (accessToken != null) {
                        // An empty access token is treated the same as a missing one.
                        if (accessToken.length() <= 0) {
                            accessToken = null;
                        }
                        if (accessToken != null) {
                            tokens = new TokenSet(accessToken, LogHolder.optNullableString("refresh_token", json), LogHolder.optNullableString("id_token", json));
                        } else {
                            tokens = null;
                        }
                    } else {
                        tokens = null;
                    }
                    if (tokens != null) {
                        // The user id comes from the rc.app_user_id claim of the decoded access
                        // token; if decoding returns null, userId stays null.
                        DecodedJwt jwt = JwtDecoder.decode(tokens.accessToken);
                        if (jwt != null) {
                            userId = LogHolder.optNullableString("rc.app_user_id", jwt.payload);
                        }
                    }
                    // Checks run in order: a missing token fails first, then a missing user id, so
                    // when both are absent the token message wins.
                    if (tokens == null) {
                        outcome = new TokenFailure(new BillingResult(ResponseCode.UnexpectedBackendResponseError, "Token response missing access token"));
                    } else if (userId == null) {
                        outcome = new TokenFailure(new BillingResult(ResponseCode.UnexpectedBackendResponseError, "JWT missing RC user ID"));
                    } else {
                        outcome = new TokenSuccess(tokens, userId);
                    }
                }
                if (outcome instanceof TokenSuccess) {
                    TokenSuccess success = (TokenSuccess) outcome;
                    String userId = success.userId;
                    TokenSet tokens = success.tokens;
                    // The store is updated before any listener is told the user id.
                    refresher.tokenStore.saveTokens(userId, tokens.accessToken, tokens.refreshToken, tokens.idToken);
                    Iterator iterator = refresher.takeCallbacks(refresher.pendingRequests, this.pendingKeys).iterator();
                    while (iterator.hasNext()) {
                        ((TokenListener) iterator.next()).onSuccess.invoke(userId);
                    }
                } else if (outcome instanceof TokenFailure) {
                    // Failures reuse onError, so listeners take the same path as transport errors.
                    onError(((TokenFailure) outcome).error);
                } else {
                    Failures.unreachable();
                }
                return;
            }
        }
    }

    @Override
    public final void onError(BillingResult billingResult) {
        switch (this.kind) {
            case 0: {
                RequestBatcher batcher = (RequestBatcher) this.state;
                ArrayList keys = (ArrayList) this.pendingKeys;
                Iterable callbacks;
                synchronized (batcher) {
                    Map pending;
                    synchronized (batcher) {
                        pending = batcher.pendingCallbacks;
                    }
                    callbacks = (List) pending.remove(keys);
                }
                if (callbacks != null) {
                    for (CallbackPair pair : (Iterable<CallbackPair>) callbacks) {
                        ((Function2) pair.second).invoke(billingResult, billingResult.code == ResponseCode.NetworkError);
                    }
                }
                return;
            }
            default: {
                TokenRefresher refresher = (TokenRefresher) this.state;
                // Listeners are taken from pendingRequests for these keys, and each gets onError
                // with the same result.
                Iterator iterator = refresher.takeCallbacks(refresher.pendingRequests, this.pendingKeys).iterator();
                while (iterator.hasNext()) {
                    ((TokenListener) iterator.next()).onError.invoke(billingResult);
                }
                return;
            }
        }
    }
}
