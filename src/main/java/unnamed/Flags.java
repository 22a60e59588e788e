/*
 * Holds one int constant, defaultValue, which the static initializer sets to zero.
 */
package unnamed;

public abstract class Flags {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        Flags.class.getClassLoader();
    }
}
