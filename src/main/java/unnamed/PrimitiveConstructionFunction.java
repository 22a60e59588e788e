package unnamed;

import java.security.InvalidAlgorithmParameterException;

/**
 * Builds the primitive of a Tink key.
 */
public interface PrimitiveConstructionFunction {
    Object constructPrimitive(Object key) throws InvalidAlgorithmParameterException;
}
