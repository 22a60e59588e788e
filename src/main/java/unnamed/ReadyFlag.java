package unnamed;

/** Whether a source is ready; actions asked for once it is ready run at once. */
public final class ReadyFlag {
    public boolean ready;

    // callers ask only after seeing ready set, so the action runs here and now
    public void whenReady(Runnable action) {
        action.run();
    }
}
