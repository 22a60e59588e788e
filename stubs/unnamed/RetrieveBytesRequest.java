// Stand-in for Play services Block Store internals (client call RetrieveBytesRequest), so the Block Store backup code can run.
package unnamed;

import java.util.List;

/**
 * Stand-in for a Block Store read request: the keys wanted (a), or every key when b is true.
 */
public final class RetrieveBytesRequest {
    public final List<?> a;
    public final boolean b;

    public RetrieveBytesRequest(List<?> a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
