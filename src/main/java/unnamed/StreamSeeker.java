package unnamed;

/**
 * Seeks within an Ogg stream: read returns the next position to read from as -(position + 2), or
 * -1 when there is none; startSeek picks the target of a seek.
 */
public interface StreamSeeker {
    long read(SeekableInput input);

    SeekIndex createSeekIndex();

    void startSeek(long timeUs);
}
