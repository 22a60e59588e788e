package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Compares state entries with the value that currentValue produces now.
 */
public final class ValueComparer {
    public final Function0 currentValue;

    public ValueComparer(Function0 currentValue) {
        this.currentValue = currentValue;
    }
}
