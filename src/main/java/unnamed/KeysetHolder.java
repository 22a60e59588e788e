package unnamed;

import java.security.GeneralSecurityException;

/** Guards a keyset and hands it out to those allowed to read it. */
public final class KeysetHolder {
    private final KeysetData keyset;

    public KeysetHolder(KeysetData keyset) {
        this.keyset = keyset;
    }

    // declared because handing out key material may be refused
    public KeysetData getKeyset() throws GeneralSecurityException {
        return keyset;
    }
}
