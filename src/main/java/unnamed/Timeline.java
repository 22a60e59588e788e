package unnamed;

/**
 * The media item a player or media source plays (its timeline is SourceManifest).
 */
public final class Timeline {
}
