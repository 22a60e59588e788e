package unnamed;

/**
 * Thrown when one alternative name is claimed by two elements of a descriptor.
 */
public final class DuplicateNameException extends IllegalArgumentException {
    public DuplicateNameException(String message) {
        super(message);
    }
}
