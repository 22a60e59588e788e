package unnamed;

/**
 * What a resolution strategy does when no output size matches its bound size exactly, as the
 * ResolutionStrategy channels carry it.
 */
public enum ResolutionFallbackRule {
    CLOSEST_HIGHER,
    CLOSEST_HIGHER_THEN_LOWER,
    CLOSEST_LOWER,
    CLOSEST_LOWER_THEN_HIGHER,
    NONE,
    UNKNOWN
}
