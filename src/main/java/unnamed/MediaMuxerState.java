package unnamed;

/** Life cycle of the platform MediaMuxer wrapper. */
public enum MediaMuxerState {
    CONFIGURED, STARTED, STOPPED, RELEASED
}
