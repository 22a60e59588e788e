/*
 * Saves one user's id and auth tokens to shared preferences in a single editor batch, so all four
 * keys are applied together.
 */
package unnamed;

import android.content.SharedPreferences;

/** Keeps the current user's auth tokens in preferences. */
public final class TokenStore {
    public final SharedPreferences preferences;

    public TokenStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * apply() writes asynchronously, and passing a null token to putString removes that key rather
     * than storing a value.
     */
    public void saveTokens(String userId, String accessToken, String refreshToken, String idToken) {
        preferences.edit()
                .putString("user_id", userId)
                .putString("access_token", accessToken)
                .putString("refresh_token", refreshToken)
                .putString("id_token", idToken)
                .apply();
    }
}
