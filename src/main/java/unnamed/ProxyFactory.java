package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/** Builds a proxy of a boundary interface over a provider's invocation handler. */
public final class ProxyFactory {
    private ProxyFactory() {
    }

    public static Object createProxy(Class<?> type, InvocationHandler handler) {
        return Proxy.newProxyInstance(ProxyFactory.class.getClassLoader(), new Class<?>[] {type}, handler);
    }
}
