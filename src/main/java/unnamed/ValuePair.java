/*
 * Pairs two nullable values with value-based equality, so pairs can serve as map keys or set
 * entries.
 */
package unnamed;

import java.util.Objects;

/** Two values held together, compared by value. */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValuePair)) {
            return false;
        }
        ValuePair pair = (ValuePair) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode maps null to 0, so (null, null) hashes to 0 and ("a", null) to
        // "a".hashCode() * 31; equal pairs always hash alike.
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
