/*
 * Wraps the address text as a value type, so equality, hashCode and toString all come from that
 * single string.
 */
package unnamed;

/** The web address a paywall action opens. */
public final class ActionUrl {
    public final String value;

    public ActionUrl(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Two ActionUrls are equal only when their texts match exactly, with the same letter case.
        return other instanceof ActionUrl && value.equals(((ActionUrl) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
