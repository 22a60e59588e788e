package unnamed;

/**
 * Marker type that MiscUtils, the static helper hub, carries; it declares no members.
 */
public interface UtilityMarker {
}
