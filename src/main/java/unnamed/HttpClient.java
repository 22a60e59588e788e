/*
 * performRequest opens an HttpURLConnection that uses the client's timeout for both connecting and
 * reading. It copies the headers, then sends a JSON body when one is given. It reads the response
 * or error stream as UTF-8 and returns an HttpResult marked as coming from the backend. An
 * IOException is rethrown unchecked through rethrow, so the original exception reaches callers
 * without a throws clause.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

import org.json.JSONObject;

/** Sends backend requests over HTTP and wraps the answer in an HttpResult. */
public final class HttpClient {
    public final int timeoutMillis;

    public HttpClient(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * POSTs body as JSON (GET when body is null) to url with headers. postFieldsToSign, params,
     * fallback and the default-argument mask are accepted for the callers' form and not used.
     */
    public static HttpResult performRequest(HttpClient client, String url, RequestType type, Map body, Object postFieldsToSign,
                                            Map headers, Object params, Object fallback, int defaultsMask) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // The timeout is in milliseconds; per HttpURLConnection, 0 means waiting without
            // limit.
            connection.setConnectTimeout(client.timeoutMillis);
            connection.setReadTimeout(client.timeoutMillis);
            if (headers != null) {
                for (Object entry : headers.entrySet()) {
                    Map.Entry header = (Map.Entry) entry;
                    connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                }
            }
            // Headers are set before the body because request properties cannot change once
            // getOutputStream has connected.
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(new JSONObject(body).toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // Status 400 and above is read from getErrorStream, which can return null when there
            // is no body, hence the null check below.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end of the stream; it returns 0 only for an empty
                    // buffer, which this one never is.
                    for (int n; (n = stream.read(buffer)) > 0; ) {
                        text.write(buffer, 0, n);
                    }
                }
            }
            connection.disconnect();
            return new HttpResult(code, text.toString("UTF-8"), HttpOrigin.BACKEND, new Date(), VerificationResult.NOT_REQUESTED, false, false);
        } catch (IOException e) {
            // The dispatcher maps the IOException to a NetworkError.
            return HttpClient.<RuntimeException>rethrow(e);
        }
    }

    /**
     * The cast to T is erased at runtime, so a checked exception passes the compiler with T as
     * RuntimeException. The throw always happens, so the caller's return never completes.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> HttpResult rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
