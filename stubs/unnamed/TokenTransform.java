// Stand-in for the App Check backend's token exchange: no request is sent.
package unnamed;

import android.util.Base64;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;

/**
 * Exchanges the debug secret for an App Check token (kind 0); the token encodes the app id, the
 * secret and whether it is limited-use.
 */
public final class TokenTransform implements SuccessContinuation<Object, Object> {
    public final AppCheckProvider provider;
    public final boolean limitedUse;
    public final byte kind;

    public TokenTransform(AppCheckProvider provider, boolean limitedUse, byte kind) {
        this.provider = provider;
        this.limitedUse = limitedUse;
        this.kind = kind;
    }

    @Override
    public final Task<Object> then(Object result) {
        String secret = ((CachedToken) result).value;
        String claims = provider.errorReporter.appId + ":" + secret + ":" + (limitedUse ? "limited" : "standard");
        String token = Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        return Tasks.forResult(new CachedToken(token, 2));
    }
}
