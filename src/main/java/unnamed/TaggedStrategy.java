/*
 * Supplies iterators that split strings, with the search for separators handed to a stored
 * matcher.
 */
package unnamed;

import java.util.Iterator;

/** Splits at the separators that a {@link SeparatorMatcher} finds. */
public final class TaggedStrategy implements SplitStrategy {
    public final SeparatorMatcher matcher;

    public final byte kind;

    public TaggedStrategy(SeparatorMatcher matcher, byte kind) {
        this.matcher = matcher;
        this.kind = kind;
    }

    @Override
    public Iterator valuesIterator(TypedDispatcher splitter, String input) {
        // Each call builds a new SplitIterator over input that carries this strategy's matcher and
        // kind.
        return new SplitIterator(input, matcher, kind);
    }
}
