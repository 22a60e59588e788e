// Stand-in for Play Integrity's factory (com.google.android.play.core.integrity).
package com.google.android.play.core.integrity;

import android.content.Context;

/** Makes the integrity token client. */
public final class IntegrityManagerFactory {
    private IntegrityManagerFactory() {
    }

    public static IntegrityManager create(Context context) {
        return new IntegrityManager();
    }
}
