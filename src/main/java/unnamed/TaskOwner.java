package unnamed;

/** The owner a TaskRunnable of kind 24 is made for. */
public interface TaskOwner {
}
