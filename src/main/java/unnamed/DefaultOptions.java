/*
 * Stateless ApiOptions singleton whose equality and hash are constant, so any instance can stand
 * in for INSTANCE.
 */
package unnamed;

import java.util.Arrays;

public final class DefaultOptions implements ApiOptions {

    public static final DefaultOptions INSTANCE;

    static {
        // Created once during class initialization, and callers share this instance.
        INSTANCE = new DefaultOptions();
    }

    /**
     * Any two DefaultOptions are equal. Each Objects.equals check compares null with null.
     */
    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        // The class is final, so this rejects only null and objects of other types.
        if(!(other instanceof DefaultOptions)) {
            return false;
        }

        if(!java.util.Objects.equals(null, null)) {
            return false;
        }

        if(!java.util.Objects.equals(null, null)) {
            return false;
        }

        if(!java.util.Objects.equals(null, null)) {
            return false;
        }

        if(!java.util.Objects.equals(null, null)) {
            return false;
        }

        if(!java.util.Objects.equals(null, null)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes a fixed array of four FALSE values and five nulls, so every instance gets the
        // same code, which agrees with equals treating all instances as equal.
        Object[] values = new Object[9];
        values[0] = Boolean.FALSE;
        values[1] = Boolean.FALSE;
        values[2] = null;
        values[3] = Boolean.FALSE;
        values[4] = Boolean.FALSE;
        values[5] = null;
        values[6] = null;
        values[7] = null;
        values[8] = null;
        return Arrays.hashCode(values);
    }
}
