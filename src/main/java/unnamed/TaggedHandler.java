package unnamed;

/**
 * Merged trimmer; kind 14 is the fallback that keeps the first and the last 512 frames of a
 * trace longer than 1024.
 */
public final class TaggedHandler implements StackTraceTrimmer {
    public final byte kind;

    public TaggedHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(elements, 0, trimmed, 0, 512);
        System.arraycopy(elements, elements.length - 512, trimmed, 512, 512);
        return trimmed;
    }
}
