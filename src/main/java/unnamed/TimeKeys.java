package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Day keys for the daily heartbeat sets, and the key of the stored count. */
public final class TimeKeys {
    public static final PreferenceKey dailyCountKey = new PreferenceKey("heartbeat-count");

    /** The UTC day of the time, as "yyyy-MM-dd". */
    public static String dayKey(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
