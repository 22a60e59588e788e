// Stand-in for Play services Block Store internals (client call BlockstoreFeatures), so the Block Store backup code can run.
package unnamed;

/**
 * Stand-in for the Block Store features a call asks for: storing (f), backing up (g) and
 * retrieving (i) bytes.
 */
public final class BlockstoreFeatures {
    private BlockstoreFeatures() {
    }

    public static final ApiFeature f = new ApiFeature("block_store_store_bytes", 1L);
    public static final ApiFeature g = new ApiFeature("block_store_backup", 1L);
    public static final ApiFeature i = new ApiFeature("block_store_retrieve_bytes", 1L);
}
