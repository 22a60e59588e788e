package unnamed;

import java.security.InvalidAlgorithmParameterException;

/**
 * Builds the primitive of a Tink key.
 */
public interface mg7 {
    Object b_4(Object key) throws InvalidAlgorithmParameterException;
}
