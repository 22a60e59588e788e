package unnamed;

import java.io.InputStream;

/** The stream a manifest is parsed from. */
public final class SourceInput {
    public final InputStream stream;

    public SourceInput(InputStream stream) {
        this.stream = stream;
    }
}
