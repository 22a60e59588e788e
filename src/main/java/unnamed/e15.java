package unnamed;

/**
 * A snapshot of a storage transfer's progress; {@link #b} is the task it was taken of.
 */
public abstract class e15 {
    public final f15 b;

    protected e15(f15 task) {
        this.b = task;
    }
}
