package unnamed;

/** A DRM session held by a sample queue; released with the queue's event dispatcher. */
public interface DrmSession {
    void release(Object eventDispatcher);
}
