package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Yields the pieces of a text between the separators a {@link SeparatorMatcher} finds. */
public final class SplitIterator implements Iterator<String> {
    private final String input;

    private final SeparatorMatcher matcher;

    // start of the next piece; -1 once the last piece was returned
    private int offset;

    public SplitIterator(String input, SeparatorMatcher matcher, byte kind) {
        this.input = input;
        this.matcher = matcher;
    }

    @Override
    public boolean hasNext() {
        return offset >= 0;
    }

    @Override
    public String next() {
        if (offset < 0) {
            throw new NoSuchElementException();
        }
        int[] separator = matcher.find(input, offset);
        String piece;
        if (separator == null) {
            piece = input.substring(offset);
            offset = -1;
        } else {
            piece = input.substring(offset, separator[0]);
            offset = separator[1];
        }
        return piece;
    }
}
