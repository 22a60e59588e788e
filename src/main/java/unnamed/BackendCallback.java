package unnamed;

/**
 * One backend request run by a dispatcher: execute performs it, then onResponse or onError gets
 * the outcome.
 */
public abstract class BackendCallback {
    public final byte type;

    protected BackendCallback(byte type) {
        this.type = type;
    }

    public abstract HttpResult execute();

    public abstract void onResponse(HttpResult result);

    public abstract void onError(BillingResult error);
}
