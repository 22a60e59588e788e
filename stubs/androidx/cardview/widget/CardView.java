// Stand-in for androidx CardView (androidx.cardview.widget): a plain FrameLayout that keeps the
// card's content padding and shadow insets.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose padding is the content padding plus the shadow insets.
 */
public class CardView extends FrameLayout {
    /** Content padding set by the app. */
    public final Rect mContentPadding = new Rect();
    /** Insets the card's shadow takes on each side. */
    public final Rect mShadowBounds = new Rect();

    public CardView(Context context) {
        super(context);
    }

    /** Applies the given padding to the layout itself. */
    public static void applyPadding(CardView card, int left, int top, int right, int bottom) {
        card.setPadding(left, top, right, bottom);
    }
}
