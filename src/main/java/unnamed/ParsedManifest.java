package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A SmoothStreaming manifest: root attributes and the type of each stream index. */
public final class ParsedManifest {
    public final String uri;
    public int majorVersion;
    public int minorVersion;
    public long timescale = 10_000_000L;
    public long duration;
    public boolean isLive;
    public final List<String> streamTypes = new ArrayList<>();

    public ParsedManifest(String uri) {
        this.uri = uri;
    }
}
