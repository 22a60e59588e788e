package unnamed;

/** Settings of a media loader: the manifest source it opens. */
public final class SourceSettings {
    public SourceHub source;
}
