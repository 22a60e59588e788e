// Stand-in for Play services Block Store internals (client call RemoteCall), so the Block Store backup code can run.
package unnamed;

/**
 * Stand-in for a Play services call bound to its target and argument; in Block Store it
 * is the read of a RetrieveBytesRequest request.
 */
public final class RemoteCall {
    public final Object target;
    public final Object argument;

    public RemoteCall(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }
}
