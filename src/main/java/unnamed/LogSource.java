package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Why a purchases log line is written; each source has its emoji prefix, and the callers map it
 * to a log level (debug, error, warn or info).
 */
public enum LogSource {
    DEBUG("\u2139\ufe0f"),
    GOOGLE_ERROR("\ud83e\udd16", "\u203c\ufe0f"),
    GOOGLE_WARNING("\ud83e\udd16"),
    INFO("\u2139\ufe0f"),
    PURCHASE("\ud83d\udcb0"),
    RC_ERROR("\u203c\ufe0f"),
    RC_PURCHASE_SUCCESS("\u2705", "\ud83d\udcb0"),
    RC_SUCCESS("\u2705"),
    USER("\ud83d\udc64"),
    WARNING("\u26a0\ufe0f"),
    AMAZON_WARNING("\ud83d\udce6"),
    AMAZON_ERROR("\ud83d\udce6", "\u203c\ufe0f"),
    GALAXY_WARNING("\ud83c\udf0c"),
    GALAXY_ERROR("\ud83c\udf0c", "\u203c\ufe0f");

    private final List<String> tags;

    LogSource(String... tags) {
        this.tags = Arrays.asList(tags);
    }

    /** The emoji that open a message from this source, joined with no separator. */
    public List<String> tags() {
        return tags;
    }
}
