package unnamed;

/** Gets the result of a launched flow (an {@link ActivityOutcome}). */
public interface LaunchResultCallback {
    void onLaunchResult(Object result);
}
