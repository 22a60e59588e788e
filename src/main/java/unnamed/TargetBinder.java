package unnamed;

/** Hands its value to a target. */
public interface TargetBinder {
    void bindTo(ValueTarget target);
}
