package unnamed;

/** A text field's autofill part: its unique id and the editing state it starts with. */
public final class AutofillInfo {
    public final String uniqueId;

    public final EditingState editState;

    public AutofillInfo(String uniqueId, EditingState editState) {
        this.uniqueId = uniqueId;
        this.editState = editState;
    }
}
