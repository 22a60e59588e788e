package unnamed;

/**
 * The resolution selector Dart hands to a use case; the use case keeps it as an option.
 */
public final class CaptureResolutionSelector {
}
