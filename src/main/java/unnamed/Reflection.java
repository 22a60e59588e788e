package unnamed;

import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

/** Asks the installed WebView provider for its support-library factory. */
public final class Reflection {
    private Reflection() {
    }

    public static InvocationHandler createInvocationHandler() throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // The provider's classes live in the WebView package's class loader (API 28+).
        ClassLoader loader = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? WebView.getWebViewClassLoader() : Reflection.class.getClassLoader();
        Class<?> glue = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader);
        return (InvocationHandler) glue.getDeclaredMethod("createWebViewProviderFactory").invoke(null);
    }
}
