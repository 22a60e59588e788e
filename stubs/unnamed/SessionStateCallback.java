package unnamed;

/**
 * Stand-in for a capture session's state callback: it records that the session was finalized.
 */
public final class SessionStateCallback {
    public boolean finalized;

    public void onSessionFinalized() {
        finalized = true;
    }
}
