package unnamed;

/** Collects RTSP request headers; entries is made on the first header (TypedDispatcher.addHeader). */
public final class HeaderListBuilder {
    public EntryMap entries;

    public HeaderListBuilder(byte kind) {
    }
}
