package unnamed;

import java.security.InvalidAlgorithmParameterException;

/**
 * Builds the primitive of a Tink key.
 */
public interface PrimitiveConstructionFunction {
    Object b_4(Object key) throws InvalidAlgorithmParameterException;
}
