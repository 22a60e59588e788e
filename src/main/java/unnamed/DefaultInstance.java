/*
 * Exposes one shared DefaultInstance object through the static field instance.
 */
package unnamed;

public final class DefaultInstance implements DefaultInstanceMarker {
    public static final DefaultInstance instance = new DefaultInstance();
}
