package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The stream a parser reads a loaded source from. */
public final class SourceInputStream extends FilterInputStream {
    public SourceInputStream(InputStream in) {
        super(in);
    }
}
