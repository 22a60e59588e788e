package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;

/**
 * Posts events to the events endpoint on the backend dispatcher. A success runs onSuccess; a
 * failure gives onError whether the post may be tried again (network error or status 500 and
 * above).
 */
public final class EventsBackend {
    public final URL endpoint;
    public final TaskDispatcher dispatcher;

    public EventsBackend(URL endpoint, TaskDispatcher dispatcher) {
        this.endpoint = endpoint;
        this.dispatcher = dispatcher;
    }

    public void postEvents(EventsRequest request, TrafficType trafficType, Function0 onSuccess, Function1 onError) {
        dispatcher.enqueue(() -> {
            int status;
            try {
                HttpURLConnection connection = (HttpURLConnection) endpoint.openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                // Background batches may wait longer for the server than foreground ones.
                connection.setReadTimeout(trafficType == TrafficType.LONG ? 60000 : 15000);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.toJson().getBytes(StandardCharsets.UTF_8));
                }
                status = connection.getResponseCode();
                connection.disconnect();
            } catch (IOException | JSONException e) {
                onError.invoke(Boolean.TRUE);
                return;
            }
            if (status < 400) {
                onSuccess.invoke();
            } else {
                onError.invoke(status >= 500);
            }
        });
    }
}
