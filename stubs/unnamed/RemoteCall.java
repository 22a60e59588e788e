// Stand-in for Play services Block Store internals (client call RemoteCall), so the Block Store backup code can run.
package unnamed;

/**
 * Stand-in for a Play services call bound to its target (a) and argument (b); in Block Store it
 * is the read of a RetrieveBytesRequest request.
 */
public final class RemoteCall {
    public final Object a;
    public final Object b;

    public RemoteCall(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
