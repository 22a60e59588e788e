package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.security.GeneralSecurityException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypted preferences: a named SharedPreferences file and the AES key derived from a password.
 * The key is derived at creation, so the caller may wipe the password afterwards.
 */
public final class SecureStorage {
    public static final Factory factory = new Factory();

    public final SharedPreferences preferences;
    public final SecretKey key;
    public final StorageOption keyOption;
    public final StorageOption valueOption;

    private SecureStorage(SharedPreferences preferences, SecretKey key, StorageOption keyOption, StorageOption valueOption) {
        this.preferences = preferences;
        this.key = key;
        this.keyOption = keyOption;
        this.valueOption = valueOption;
    }

    /** Opens the storage of a name. */
    public static final class Factory {
        public Object create(Context context, char[] password, String name, StorageOption keyOption, StorageOption valueOption) throws GeneralSecurityException {
            // The file name salts the derivation, so two stores with one password get two keys.
            PBEKeySpec spec = new PBEKeySpec(password, name.getBytes(java.nio.charset.StandardCharsets.UTF_8), 10000, 256);
            try {
                byte[] raw = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
                SecretKey key = new SecretKeySpec(raw, "AES");
                return new SecureStorage(context.getSharedPreferences(name, Context.MODE_PRIVATE), key, keyOption, valueOption);
            } finally {
                spec.clearPassword();
            }
        }
    }
}
