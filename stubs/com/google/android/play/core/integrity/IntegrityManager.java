// Stand-in for Play Integrity's token client (com.google.android.play.core.integrity): this host has
// no Play Store, so every token request fails and callers take their fallback path.
package com.google.android.play.core.integrity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Requests Play Integrity tokens; here each request fails. */
public final class IntegrityManager {
    public Task requestIntegrityToken(String nonce) {
        return Tasks.forException(new IllegalStateException("Play Integrity is not available"));
    }
}
