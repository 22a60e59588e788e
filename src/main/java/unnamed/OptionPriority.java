package unnamed;

/**
 * How strongly an option value holds against another value set for the same option.
 */
public enum OptionPriority {
    ALWAYS_OVERRIDE,
    REQUIRED,
    OPTIONAL
}
