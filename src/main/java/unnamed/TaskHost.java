package unnamed;

/** The host a TaskRunnable of kind 21 is made for. */
public interface TaskHost {
}
