// Stand-in for the Facebook App Events SDK (ads): the metadata indexer; its setup does nothing.
package com.facebook.appevents.aam;

/** Indexes view metadata for automatic matching. */
public final class MetadataIndexer {
    private MetadataIndexer() {
    }

    public static void a() {
    }
}
