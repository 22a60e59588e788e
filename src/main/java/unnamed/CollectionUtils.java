package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Collection helpers of the Kotlin standard library in the forms the Java callers use.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** joinToString with the defaults of the bits set in mask: null prefix and postfix are empty. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", transform);
    }

    public static List sorted(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static Object firstOrNull(Iterable<?> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static List toList(Iterable<?> items) {
        return CollectionsKt.toList(items);
    }

    public static ArrayList toArrayList(Collection<?> items) {
        return new ArrayList<>(items);
    }
}
