package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The Remote Config plugin's Pigeon settings message: fetch timeout and minimum fetch interval,
 * both in seconds.
 */
public final class FetchSettings {
    public final long fetchTimeout;
    public final long minimumFetchInterval;

    public FetchSettings(long fetchTimeout, long minimumFetchInterval) {
        this.fetchTimeout = fetchTimeout;
        this.minimumFetchInterval = minimumFetchInterval;
    }

    public static FetchSettings fromList(List<Object> list) {
        return new FetchSettings(((Number) list.get(0)).longValue(), ((Number) list.get(1)).longValue());
    }

    public List<Object> toList() {
        return Arrays.asList(fetchTimeout, minimumFetchInterval);
    }
}
