package unnamed;

/**
 * Timeline of a media source, as handed to source callbacks and player messages.
 */
public class SourceManifest {
    public static final SourceManifest EMPTY = new SourceManifest();
}
