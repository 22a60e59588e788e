// Stand-in for Play services Block Store internals (client call BoundApiCall), so the Block Store backup code can run.
package unnamed;

/**
 * Stand-in for a Play services call bound to its target (a) and argument (b); kind 27 is the
 * Block Store write of an StoreBytesData.
 */
public final class BoundApiCall {
    public final Object a;
    public final Object b;
    public final int kind;

    public BoundApiCall(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }
}
