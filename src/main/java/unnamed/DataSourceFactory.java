package unnamed;

import java.io.IOException;

public interface DataSourceFactory {
    /**
     * Opens the source described by a SourceSpec. Failures surface as IOException.
     */
    OpenedSource open(SourceSpec source) throws IOException;
}
