package unnamed;

/** Marker of the wrappers that stand in front of delegates or maps. */
public interface DelegateInterface {
}
