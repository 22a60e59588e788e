package unnamed;

import android.content.Intent;

/** An activity's result: its code and the intent it returned. */
public final class ActivityOutcome {
    public final int resultCode;

    public final Intent data;

    public ActivityOutcome(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
