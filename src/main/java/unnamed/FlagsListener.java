package unnamed;

import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/** Hands a view its window insets with the inset types in mask set to zero. */
public final class FlagsListener implements View.OnApplyWindowInsetsListener {
    public final int mask;

    public FlagsListener(int mask) {
        this.mask = mask;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Per-type insets exist from API 30; older insets pass unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return insets;
        }
        return new WindowInsets.Builder(insets).setInsets(mask, Insets.NONE).build();
    }
}
