package unnamed;

/** Hands out encoder input buffers; the callback gets an EncoderInputBuffer or the error. */
public interface InputBufferProvider {
    void acquireBuffer(FutureCallback callback);
}
