/*
 * Holds the service's Logger. Its constructor makes nine channels from one tag, each bound to an
 * android.util.Log level, and logTag returns that same tag, so the channels and the tag reader
 * always agree.
 */
package unnamed;

import android.util.Log;

/** The measurement service pieces the app logs through. */
public final class MeasurementService {
    public final Logger logger;

    public MeasurementService(Logger logger) {
        this.logger = logger;
    }

    /** The service's logger: one channel per level, flagged and external errors and warnings apart. */
    public static final class Logger {
        /**
         * The channels get this tag at construction; the field itself is read only by logTag.
         */
        private final String tag;
        public final LogChannel traceChannel;
        public final LogChannel errorChannel;
        public final LogChannel flaggedErrorChannel;
        public final LogChannel externalErrorChannel;
        public final LogChannel noticeChannel;
        public final LogChannel warningChannel;
        public final LogChannel flaggedWarningChannel;
        public final LogChannel externalWarningChannel;
        public final LogChannel defaultChannel;

        public Logger(String tag) {
            this.tag = tag;
            // Three channels log at ERROR and three at WARN. Each is a separate instance, so
            // plain, flagged and external errors or warnings stay apart even though they share a
            // level.
            traceChannel = new LogChannel(tag, Log.VERBOSE);
            errorChannel = new LogChannel(tag, Log.ERROR);
            flaggedErrorChannel = new LogChannel(tag, Log.ERROR);
            externalErrorChannel = new LogChannel(tag, Log.ERROR);
            noticeChannel = new LogChannel(tag, Log.INFO);
            warningChannel = new LogChannel(tag, Log.WARN);
            flaggedWarningChannel = new LogChannel(tag, Log.WARN);
            externalWarningChannel = new LogChannel(tag, Log.WARN);
            defaultChannel = new LogChannel(tag, Log.DEBUG);
        }

        public String logTag() {
            return tag;
        }
    }
}
