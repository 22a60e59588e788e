/*
 * Finds the next separator in a text with a regular expression, reporting the span where it starts
 * and ends.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A separator given by a regular expression. */
public final class RegexPattern implements SeparatorMatcher {
    public final Pattern pattern;

    public RegexPattern(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public int[] find(CharSequence input, int from) {
        Matcher matcher = pattern.matcher(input);
        // Gives {start, end} of the first match at or after from, or null when there is none.
        return matcher.find(from) ? new int[] {matcher.start(), matcher.end()} : null;
    }

    @Override
    public String toString() {
        return pattern.toString();
    }
}
