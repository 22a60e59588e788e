/*
 * Holds one regex matching exactly 32 characters, each a letter, digit, underscore or hyphen.
 */
package unnamed;

public abstract class ValidationPatterns {
    public static final kotlin.text.Regex ID_PATTERN = new kotlin.text.Regex("^[A-Za-z0-9_-]{32}$");
}
