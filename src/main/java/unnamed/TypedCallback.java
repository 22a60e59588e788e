/*
 * Pairs a callback source and target, kept by CallbackBase, with a byte type tag narrowed from
 * int, so 300 is stored as 44.
 */
package unnamed;

public final class TypedCallback extends CallbackBase {
    public final byte type;

    public TypedCallback(CallbackSource source, CallbackTarget target, int type) {
        super(source, target);
        this.type = (byte) type;
    }
}
