package unnamed;

import java.io.IOException;

public interface DataSourceFactory {
    /**
     * Creates the codec adapter for a codec configuration. Failures surface as IOException.
     */
    CodecAdapter open(CodecConfiguration config) throws IOException;
}
