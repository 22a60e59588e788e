package unnamed;

/** The standard spelling of RTSP header names. */
public final class HeaderNames {
    private static final String[] NAMES = {"Accept", "Allow", "Authorization", "Bandwidth", "Blocksize",
        "Cache-Control", "Connection", "Content-Base", "Content-Encoding", "Content-Language", "Content-Length",
        "Content-Location", "Content-Type", "CSeq", "Date", "Expires", "Location", "Proxy-Authenticate",
        "Proxy-Require", "Public", "Range", "RTP-Info", "RTCP-Interval", "Scale", "Session", "Speed",
        "Supported", "Timestamp", "Transport", "User-Agent", "Via", "WWW-Authenticate"};

    private HeaderNames() {
    }

    /** A known name in any letter case gets its standard spelling; other names stay as given. */
    public static String normalize(String name) {
        for (String known : NAMES) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }
}
