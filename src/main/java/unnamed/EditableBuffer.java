package unnamed;

import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The editable text behind a text field; takes the framework's editing states. */
public final class EditableBuffer extends SpannableStringBuilder {
    public final View view;

    public final List<Object> listeners = new ArrayList<>();

    public EditableBuffer(EditingState initial, View view) {
        this.view = view;
        if (initial != null) {
            applyState(initial);
        }
    }

    public void addListener(Object listener) {
        listeners.add(listener);
    }

    public void removeListener(Object listener) {
        listeners.remove(listener);
    }

    /** Replaces the text and sets the selection when it lies inside the new text. */
    public void applyState(EditingState state) {
        replace(0, length(), state.text);
        int start = state.selectionStart;
        int end = state.selectionEnd;
        if (start >= 0 && end >= 0 && start <= length() && end <= length()) {
            Selection.setSelection(this, start, end);
        } else {
            Selection.removeSelection(this);
        }
    }
}
