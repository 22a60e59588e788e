// Stand-in for Play services Block Store internals (client call BlockstoreClient), so the Block Store backup code can run.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Play services Block Store client: keeps the stored bytes in memory for this
 * process and answers each call with a finished Task.
 */
public class BlockstoreClient {
    private final Map<String, byte[]> stored = new LinkedHashMap<>();

    /**
     * Runs the call built by TaskApiCallBuilder: a RemoteCall call retrieves (result: key to bytes), a BoundApiCall call stores
     * (result: true). method is 0 for reads and 1 for writes.
     */
    public synchronized Task<Object> doCall(int method, TaskApiCallBuilder call) {
        if (call.execute instanceof RemoteCall) {
            RetrieveBytesRequest request = (RetrieveBytesRequest) ((RemoteCall) call.execute).argument;
            Map<String, byte[]> found = new LinkedHashMap<>();
            for (Map.Entry<String, byte[]> entry : stored.entrySet()) {
                if (request.retrieveAll || request.keys.contains(entry.getKey())) {
                    found.put(entry.getKey(), entry.getValue().clone());
                }
            }
            return Tasks.forResult(found);
        }
        if (call.execute instanceof BoundApiCall) {
            StoreBytesData data = (StoreBytesData) ((BoundApiCall) call.execute).argument;
            stored.put(data.key, data.bytes.clone());
            return Tasks.forResult(Boolean.TRUE);
        }
        return Tasks.forException(new UnsupportedOperationException("Unknown Block Store call"));
    }
}
