package unnamed;

/** How backend response signatures are checked. */
public enum VerificationMode {
    DISABLED,
    INFORMATIONAL,
    ENFORCED
}
