package unnamed;

public abstract class ValidationPatterns {
    /**
     * Matches exactly 32 letters, digits, underscores or hyphens, nothing more.
     */
    public static final PatternMatcher ID_PATTERN = new PatternMatcher("^[A-Za-z0-9_-]{32}$");
}
