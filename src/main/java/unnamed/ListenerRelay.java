package unnamed;

/** Passes a reader's frame-ready call on as coming from the wrapping reader (kind 21). */
public final class ListenerRelay implements ImageAvailableListener {
    public final byte kind;
    private final ImageReaderSource wrapper;
    private final ImageAvailableListener listener;

    public ListenerRelay(ImageReaderSource wrapper, ImageAvailableListener listener, byte kind) {
        this.kind = kind;
        this.wrapper = wrapper;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageReaderSource reader) {
        listener.onImageAvailable(wrapper);
    }
}
