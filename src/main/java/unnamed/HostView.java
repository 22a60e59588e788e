package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The view that hosts the Flutter UI; child views are found by id for the sensitive-content channel. */
public final class HostView extends FrameLayout {
    public HostView(Context context) {
        super(context);
    }
}
