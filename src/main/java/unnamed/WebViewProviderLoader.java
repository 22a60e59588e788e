/*
 * Chooses the WebView provider factory once, at class load: a proxy for the boundary interface
 * wrapped in TaggedDelegate when the reflection setup succeeds, or FallbackProviderFactory when a
 * class cannot be found.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderLoader {
    public static final ProviderFactory providerFactory;

    static {
        ProviderFactory factory;
        try {
            InvocationHandler invocationHandler = Reflection.createInvocationHandler();
            factory = new TaggedDelegate((WebViewProviderFactoryBoundaryInterface)ProxyFactory.createProxy(WebViewProviderFactoryBoundaryInterface.class, invocationHandler), (byte)16);
        }
        catch (ClassNotFoundException classNotFoundException) {
            // No provider available: use the fallback.
            factory = new FallbackProviderFactory((byte)10);
        }
        catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // Other reflection failures go through Preconditions.propagate and are then wrapped in
            // IllegalStateException, so class loading fails instead of falling back.
            Preconditions.propagate(e);
            throw new IllegalStateException(e);
        }
        providerFactory = factory;
    }
}
