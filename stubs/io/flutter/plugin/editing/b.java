// Stand-in for the Flutter engine's text-input plugin: state only, and a record of its own calls.
package io.flutter.plugin.editing;

import android.graphics.Rect;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.EditableBuffer;
import unnamed.EditingState;
import unnamed.TextInputConfig;
import unnamed.TypedTarget;

/** Text-input state read and written by the channel handlers; calls records d() and e(). */
public class b {
    public final View a;
    public final InputMethodManager b;
    public final AutofillManager c;
    public TypedTarget e = new TypedTarget(1, 0, (byte) 6);
    public TextInputConfig f;
    public Object g;
    public EditableBuffer h;
    public boolean i;
    public Object j;
    public Rect m;
    public EditingState o;
    public boolean p;
    public final List<String> calls = new ArrayList<>();

    public b(View view, InputMethodManager imm) {
        this.a = view;
        this.b = imm;
        this.c = android.os.Build.VERSION.SDK_INT >= 26 ? view.getContext().getSystemService(AutofillManager.class) : null;
        this.h = new EditableBuffer(null, view);
    }

    /** Stands for notifyViewExited. */
    public void d() {
        calls.add("d");
    }

    /** Stands for the autofill update of a new configuration. */
    public void e(TextInputConfig config) {
        calls.add("e");
    }
}
