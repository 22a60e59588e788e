package unnamed;

import android.net.Uri;

import java.io.IOException;

/** A manifest source: it builds paired sources, opens itself and parses metadata from a URI. */
public interface SourceBuilder {
    SourceBuilder buildSource(PrimaryInfo primary, SecondaryInfo secondary);

    Object fetchMetadata(Uri uri, SourceInput input) throws IOException;

    SourceBuilder openSource();
}
