package unnamed;

/** A state SuspendContinuation saves across a suspension of process. */
public interface ProcessState {
}
