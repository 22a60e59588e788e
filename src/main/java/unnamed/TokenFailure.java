package unnamed;

/** A token response that failed, with the error to report. */
public final class TokenFailure {
    public final BillingResult error;

    public TokenFailure(BillingResult error) {
        this.error = error;
    }
}
