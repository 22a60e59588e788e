package unnamed;

import android.view.View;

/** Installs the webview plugin's window-insets listener on a view. */
public final class ViewHooks {
    private ViewHooks() {
    }

    public static void install(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
