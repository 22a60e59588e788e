// Stand-in for media3's HLS playlist parser: it parses nothing and returns the playlists it was given.
package unnamed;

import android.net.Uri;

import java.io.IOException;

/** A source made of a main playlist and its media playlist; parsing returns them as given. */
public final class PairedSource implements SourceBuilder {
    public final PrimaryInfo primary;
    public final SecondaryInfo secondary;

    public PairedSource(PrimaryInfo primary, SecondaryInfo secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public SourceBuilder buildSource(PrimaryInfo primary, SecondaryInfo secondary) {
        return new PairedSource(primary, secondary);
    }

    @Override
    public Object fetchMetadata(Uri uri, SourceInput input) throws IOException {
        return secondary != null ? secondary : primary;
    }

    @Override
    public SourceBuilder openSource() {
        return this;
    }
}
