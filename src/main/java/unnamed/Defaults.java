/*
 * Exposes one shared SizedValue constant built from 20 and byte 5.
 */
package unnamed;

public abstract class Defaults {
    public static final SizedValue DEFAULT = new SizedValue(20, (byte) 5);
}
