package unnamed;

/**
 * The lifecycle owner (the app's Activity) that the camera plugin binds LiveData observers to.
 */
public interface LifecycleHost {
}
