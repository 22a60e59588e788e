// Stand-in for media3's HLS playlist parser factory: the source it opens parses nothing.
package unnamed;

/** The default manifest source of a loader; opening it gives a source with no playlist yet. */
public final class SourceHub {
    public final byte kind;

    public SourceHub(byte kind) {
        this.kind = kind;
    }

    public SourceBuilder openSource() {
        return new PairedSource(null, null);
    }
}
