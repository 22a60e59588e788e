package unnamed;

/**
 * The activity a screen view is logged for, as the measurement service identifies it.
 */
public final class ScionActivityInfo {
}
