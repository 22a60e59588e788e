package unnamed;

/**
 * Options for one subtitle parse call; the parsers here emit every cue they find and read none.
 */
public final class SubtitleOutputOptions {
}
