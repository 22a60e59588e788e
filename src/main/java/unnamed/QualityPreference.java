package unnamed;

/**
 * The video quality selector a recorder picks its resolution with.
 */
public final class QualityPreference {
}
