package unnamed;

import java.util.Objects;

/**
 * A purchases error: its kind and an optional message. Compared by value, so two results with the
 * same code and message are equal.
 */
public final class BillingResult {
    public final ResponseCode code;
    public final String message;

    public BillingResult(ResponseCode code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillingResult)) {
            return false;
        }
        BillingResult that = (BillingResult) other;
        return code == that.code && Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, message);
    }

    @Override
    public String toString() {
        return "BillingResult(code=" + code + ", message=" + message + ")";
    }
}
