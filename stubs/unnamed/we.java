// Stand-in for Play services Block Store internals (client call we), so the Block Store backup code can run.
package unnamed;

/**
 * Stand-in for the Block Store features a call asks for: storing (f), backing up (g) and
 * retrieving (i) bytes.
 */
public final class we {
    private we() {
    }

    public static final lq1 f = new lq1("block_store_store_bytes", 1L);
    public static final lq1 g = new lq1("block_store_backup", 1L);
    public static final lq1 i = new lq1("block_store_retrieve_bytes", 1L);
}
