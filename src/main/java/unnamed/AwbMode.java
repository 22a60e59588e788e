/*
 * Wraps a byte code, with equality, hashing and text based only on that byte. values holds eight
 * instances in a fixed order. Because equals compares codes, new AwbMode(5) equals the fourth
 * entry even though it is a different object.
 */
package unnamed;

import java.util.List;

public final class AwbMode {
    public static final List values = ListUtils.listOf(new AwbMode[]{new AwbMode(0), new AwbMode(1), new AwbMode(6), new AwbMode(5), new AwbMode(2), new AwbMode(3), new AwbMode(8), new AwbMode(7)});
    public final byte value;

    public AwbMode(int value) {
        // Codes outside -128..127 wrap, so new AwbMode(256) stores 0 and equals the first entry of
        // values.
        this.value = (byte) value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AwbMode)) {
            return false;
        }
        byte other = ((AwbMode) obj).value;
        byte own = this.value;
        if (own == other) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return TextFormat.wrap("AwbMode(value=", this.value, ')');
    }
}
