/*
 * Compares two Map.Entry objects by the text of their keys. Any other argument type throws
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

/** Orders map entries by their keys' text. */
public final class KeyOrder implements Comparator<Object> {
    public final byte kind;

    public KeyOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // String.valueOf makes a null key compare as "null". The order is lexicographic, so the
        // key "10" sorts before "9".
        return String.valueOf(((Map.Entry) first).getKey()).compareTo(String.valueOf(((Map.Entry) second).getKey()));
    }
}
