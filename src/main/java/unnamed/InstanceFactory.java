package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

/** Gets a JCA engine instance for an algorithm, from the given provider or the default ones. */
public interface InstanceFactory {
    Object getCryptoInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
