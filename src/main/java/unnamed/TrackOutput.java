package unnamed;

/**
 * Receives the samples of one track, with the DRM session they are decrypted with.
 */
public abstract class TrackOutput {
    public DrmSession drmSession;
    public Object drmSessionReference;
    public EventDispatcher drmEventDispatcher;

    public abstract void reset();
}
