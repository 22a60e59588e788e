package unnamed;

/** A handle on a slot's content. */
public final class ContentHandle {
    public final ContentBody body;

    public ContentHandle(ContentBody body) {
        this.body = body;
    }
}
