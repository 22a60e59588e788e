package unnamed;

/** Gets a failure message. */
public interface FailureListener {
    void onFailure(String message);
}
