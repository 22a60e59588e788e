package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The analytics runtime's error log. */
public final class RuntimeLog {
    public final Errors errors = new Errors();
    /** {level, time, message, key, detail} of each recorded event (TaggedDelegate.logEvent). */
    public final List<Object[]> events = new ArrayList<>();

    public void recordEvent(int level, long time, String message, String key, String detail) {
        events.add(new Object[] {level, time, message, key, detail});
    }

    /** Keeps {subject, message} pairs. */
    public static final class Errors {
        public final List<String[]> entries = new ArrayList<>();

        public void record(String subject, String message) {
            entries.add(new String[] {subject, message});
        }
    }
}
