package unnamed;

/** Holder read before RTSP header lines are parsed; only its class initialisation matters. */
public final class MediaTextSupport {
    public static final String marker = "";

    private MediaTextSupport() {
    }
}
