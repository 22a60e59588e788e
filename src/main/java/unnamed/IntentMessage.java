package unnamed;

import android.content.Intent;

/** A cloud message carried by the intent that delivered it. */
public final class IntentMessage {
    public final Intent intent;

    public IntentMessage(Intent intent) {
        this.intent = intent;
    }
}
