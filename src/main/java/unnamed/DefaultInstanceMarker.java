package unnamed;

/** Marker of the shared default instances. */
public interface DefaultInstanceMarker {
}
