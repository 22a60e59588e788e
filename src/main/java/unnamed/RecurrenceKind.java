package unnamed;

/** How a pricing phase recurs, with the store's code for it. */
public enum RecurrenceKind {
    INFINITE_RECURRING(1),
    FINITE_RECURRING(2),
    NON_RECURRING(3);

    public final int code;

    RecurrenceKind(int code) {
        this.code = code;
    }

    /** The mode with this code, or null for an unknown code. */
    public static RecurrenceKind fromCode(int code) {
        for (RecurrenceKind kind : values()) {
            if (kind.code == code) {
                return kind;
            }
        }
        return null;
    }
}
