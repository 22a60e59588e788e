package unnamed;

/** Provides an instance when asked. */
public interface InstanceProvider {
    Object get();
}
