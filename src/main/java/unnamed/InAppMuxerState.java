package unnamed;

/** Life cycle of the in-app MP4 muxer wrapper. */
public enum InAppMuxerState {
    CONFIGURED, STARTED, STOPPED, RELEASED
}
