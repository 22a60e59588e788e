package unnamed;

import android.net.Uri;
import android.util.SparseArray;

import java.util.List;

/** The RTSP session state the request sender works on: credentials, pending requests and the line sender. */
public final class SessionClient {
    /** Builds the Authorization header value for a request. */
    public interface Authenticator {
        String createAuthorization(Object credentials, Uri uri, int method) throws HeaderException;
    }

    /** Writes the lines of one message to the connection. */
    public interface Sender {
        void send(List lines);
    }

    public final String userAgent;
    public final Sender sender;
    public Authenticator authenticator;
    public Object credentials;
    /** Sent requests by CSeq until their response arrives. */
    public final SparseArray pendingRequests = new SparseArray();
    public SessionError lastError;

    public SessionClient(String userAgent, Sender sender) {
        this.userAgent = userAgent;
        this.sender = sender;
    }

    public void onError(SessionError error) {
        lastError = error;
    }
}
