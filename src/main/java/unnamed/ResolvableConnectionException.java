/*
 * Exception carrying a connection outcome. The constructor asks Checks.checkState to reject any
 * outcome whose status code is 0 or whose resolution is null, then stores the outcome.
 */
package unnamed;

/**
 * An exception which exposes a connection result for resolution.
 */
public final class ResolvableConnectionException extends Exception {
    public ResolvableConnectionException(ConnectionOutcome result) {
        super();
        boolean condition = true;
        // A status code of 0 always fails the state check, whatever the resolution holds.
        if (result.statusCode != 0) {
            if (result.resolution == null) {
                condition = false;
            }
            Checks.checkState(
                    "ResolvableConnectionException can only be created with a connection result containing a resolution.",
                    condition);
            this.connectionResult = result;
        } else {
            Checks.checkState(
                    "ResolvableConnectionException can only be created with a connection result containing a resolution.",
                    false);
            this.connectionResult = result;
        }
    }

    public final ConnectionOutcome connectionResult;
}
