package unnamed;

import android.net.Uri;
import java.io.IOException;

/** Parses a manifest read from a stream. */
public interface StreamParser {
    ParsedManifest parseXml(Uri uri, SourceInputStream input) throws IOException;
}
