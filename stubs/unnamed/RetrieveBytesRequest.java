// Stand-in for Play services Block Store internals (client call RetrieveBytesRequest), so the Block Store backup code can run.
package unnamed;

import java.util.List;

/**
 * Stand-in for a Block Store read request: the keys wanted, or every key when retrieveAll is true.
 */
public final class RetrieveBytesRequest {
    public final List<?> keys;
    public final boolean retrieveAll;

    public RetrieveBytesRequest(List<?> keys, boolean retrieveAll) {
        this.keys = keys;
        this.retrieveAll = retrieveAll;
    }
}
