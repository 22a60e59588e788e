package unnamed;

import android.os.Bundle;

/** A credential returned by the credential manager: its type and the data bundle that holds its fields. */
public final class CredentialPayload {
    public final String type;
    public final Bundle data;

    public CredentialPayload(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }
}
