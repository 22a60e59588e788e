/*
 * Exposes one shared TaggedDelegate, built with the byte argument 13, as the interface constant
 * DEFAULT.
 */
package unnamed;

public interface TaggedDelegateDefaults {
    TaggedDelegate DEFAULT = new TaggedDelegate((byte)13);
}
