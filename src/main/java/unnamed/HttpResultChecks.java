package unnamed;

/**
 * Checks on HTTP results.
 */
public final class HttpResultChecks {
    private HttpResultChecks() {
    }

    /**
     * True for a successful result (status below 400): its body carries no error code or message
     * to read.
     */
    public static boolean skipsJsonBody(HttpResult result) {
        return result.responseCode < 400;
    }
}
