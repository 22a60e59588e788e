// Stand-in for Play Billing's internal logger and result reader.
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/** Logs billing flow warnings and reads a billing result from an intent. */
public final class BillingHelper {
    private BillingHelper() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }

    /** Reads RESPONSE_CODE and DEBUG_MESSAGE from the intent; a missing intent or code is error 6. */
    public static Result resultFromIntent(Intent intent, String tag) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || !extras.containsKey("RESPONSE_CODE")) {
            warn(tag, "Unexpected null intent or response code in the billing result.");
            return new Result(6, "An internal error occurred.");
        }
        return new Result(extras.getInt("RESPONSE_CODE"), extras.getString("DEBUG_MESSAGE", ""));
    }

    /** A billing response code with its debug message. */
    public static final class Result {
        public final int responseCode;

        public final String debugMessage;

        public Result(int responseCode, String debugMessage) {
            this.responseCode = responseCode;
            this.debugMessage = debugMessage;
        }
    }
}
