// Stand-in for Play services Block Store internals (client call BlockstoreFeatures), so the Block Store backup code can run.
package unnamed;

/**
 * Stand-in for the Block Store features a call asks for: storing, backing up and
 * retrieving bytes.
 */
public final class BlockstoreFeatures {
    private BlockstoreFeatures() {
    }

    public static final ApiFeature STORE_BYTES = new ApiFeature("block_store_store_bytes", 1L);
    public static final ApiFeature BACKUP = new ApiFeature("block_store_backup", 1L);
    public static final ApiFeature RETRIEVE_BYTES = new ApiFeature("block_store_retrieve_bytes", 1L);
}
