/*
 * Places each child inside this layout's bounds using the gravity and x/y offsets from its
 * WindowManager.LayoutParams. onMeasure lets every child measure up to the parent's size before
 * the default measuring runs, and onLayout then applies Gravity to each child's measured size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class OverlayLayout extends ViewGroup {
    public final Rect parentBounds;
    public final Rect childBounds;

    public OverlayLayout(Context context) {
        super(context);

        this.parentBounds = new Rect();
        this.childBounds = new Rect();
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int index = 0; index < this.getChildCount(); index++) {
            View view = this.getChildAt(index);
            // Every child must carry WindowManager.LayoutParams, or this cast throws
            // ClassCastException.
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
            this.parentBounds.set(l, t, r, b);
            // Gravity.apply writes the child's frame into childBounds; both Rects are reused for
            // every child, so after the loop they hold only the last child's values.
            Gravity.apply(params.gravity, view.getMeasuredWidth(), view.getMeasuredHeight(), this.parentBounds, params.x, params.y, this.childBounds);
            view.layout(this.childBounds.left, this.childBounds.top, this.childBounds.right, this.childBounds.bottom);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int index = 0; index < this.getChildCount(); index++) {
            View view = this.getChildAt(index);
            // AT_MOST lets a child be smaller than the parent's size but never larger.
            view.measure(
              MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST),
              MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST)
            );
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
