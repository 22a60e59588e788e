package unnamed;

/**
 * The options a Play services API client is built with; DefaultOptions is the empty set.
 */
public interface ApiOptions {
}
