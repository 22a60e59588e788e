package unnamed;

import android.net.Uri;

/** Where a media segment is: a URI and a byte range (length -1 = to the end). */
public final class SegmentLocation {
    public final Uri uri;

    public final long start;

    public final long length;

    public SegmentLocation(Uri uri, long start, long length) {
        this.uri = uri;
        this.start = start;
        this.length = length;
    }
}
