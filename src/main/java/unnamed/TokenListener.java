package unnamed;

import kotlin.jvm.functions.Function1;

/** One caller waiting on a token refresh: onSuccess gets the user id, onError the BillingResult. */
public final class TokenListener {
    public final Function1 onSuccess;
    public final Function1 onError;

    public TokenListener(Function1 onSuccess, Function1 onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }
}
