package unnamed;

import android.view.View;

/** What a list layout's bounds check reads from its host: children and their edges with margins. */
public interface BoundsCallback {
    View getChildAt(int index);

    int bottomWithMargin(View view);

    int topWithMargin(View view);

    int getItemCount();

    int getRemainingSpace();
}
