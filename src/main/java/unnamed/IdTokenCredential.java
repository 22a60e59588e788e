package unnamed;

import android.net.Uri;

/** A Google ID token credential read from a credential bundle; id and idToken are always set. */
public final class IdTokenCredential {
    public final String id;
    public final String idToken;
    public final String displayName;
    public final String familyName;
    public final String givenName;
    public final Uri profilePictureUri;
    public final String phoneNumber;

    public IdTokenCredential(String id, String idToken, String displayName, String familyName, String givenName, Uri profilePictureUri, String phoneNumber) {
        this.id = id;
        this.idToken = idToken;
        this.displayName = displayName;
        this.familyName = familyName;
        this.givenName = givenName;
        this.profilePictureUri = profilePictureUri;
        this.phoneNumber = phoneNumber;
    }
}
