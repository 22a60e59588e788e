/*
 * Wraps a TypedArray read from styled attributes together with its context, so colour-state-list
 * attributes can be resolved through the context; callers obtain, read, then recycle.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Styled attributes read for a view, with colour lists resolved through the context so themed
 * colour resources work.
 */
public final class TypedArrayWrapper {
    public final Context context;
    public final TypedArray array;

    private TypedArrayWrapper(Context context, TypedArray array) {
        this.context = context;
        this.array = array;
    }

    public static TypedArrayWrapper obtain(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0));
    }

    /**
     * Resolves the resource id through the context first; if the attribute is absent, its id is 0,
     * or the lookup gives null, it falls back to the array's own value, which may be null.
     */
    public ColorStateList getColorStateList(int index) {
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = context.getColorStateList(resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return array.getColorStateList(index);
    }

    public void recycle() {
        array.recycle();
    }
}
