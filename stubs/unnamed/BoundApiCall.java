// Stand-in for Play services Block Store internals (client call BoundApiCall), so the Block Store backup code can run.
package unnamed;

/**
 * Stand-in for a Play services call bound to its target and argument; kind 27 is the
 * Block Store write of an StoreBytesData.
 */
public final class BoundApiCall {
    public final Object target;
    public final Object argument;
    public final int kind;

    public BoundApiCall(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }
}
