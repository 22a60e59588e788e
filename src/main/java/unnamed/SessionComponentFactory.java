package unnamed;

/**
 * Builds one of the Firebase Sessions components from the component container.
 */
public interface SessionComponentFactory {
    Object createSessionComponents(ComponentLookup components);
}
