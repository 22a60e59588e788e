package unnamed;

/** Reports a purchases error that has no other receiver. */
public final class ErrorHandling {
    public static void handle(BillingResult error) {
        LogHolder.logger.error(error.toString(), null);
    }
}
