/*
 * Defines five task states, each storing a byte code 0 to 4 in order.
 */
package unnamed;

public enum TaskState {
    PAUSED(0),
    RUNNING(1),
    SUCCESS(2),
    CANCELED(3),
    ERROR(4);

    public static final TaggedFactory factory = new TaggedFactory((byte) 2);
    public final byte code;

    TaskState(int code) {
        this.code = (byte) code;
    }
}
