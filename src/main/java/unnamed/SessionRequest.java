package unnamed;

import android.net.Uri;

/** One RTSP request: method, target URI, headers and message body. */
public final class SessionRequest {
    public final Uri uri;
    public final int method;
    public final RequestHeaders headers;
    public final String body;

    public SessionRequest(Uri uri, int method, RequestHeaders headers, String body) {
        this.uri = uri;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }
}
