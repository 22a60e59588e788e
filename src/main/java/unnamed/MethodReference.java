package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a no-argument method, callable as a function; the kind names the method.
 * Kind 3 is WarmerLoader.loadWarmer().
 */
public final class MethodReference extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ((WarmerLoader) this.receiver).loadWarmer();
    }
}
