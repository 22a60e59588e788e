/*
 * Stands in for a Descriptor until it is first used. Every method calls resolved(), which invokes
 * the factory and caches its result, then forwards the call to that descriptor.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** A descriptor made on first use, so descriptors of recursive types can refer to each other. */
public final class DeferredDescriptor implements Descriptor {
    private final Function0 factory;
    private Descriptor resolved;

    public DeferredDescriptor(Function0 factory) {
        this.factory = factory;
    }

    private Descriptor resolved() {
        // The factory runs only while nothing is cached. A null result is not kept, so the next
        // call invokes the factory again. A result that is not a Descriptor throws
        // ClassCastException.
        if (resolved == null) resolved = (Descriptor) factory.invoke();
        return resolved;
    }

    @Override
    public Object kind() {
        return resolved().kind();
    }

    @Override
    public int elementCount() {
        return resolved().elementCount();
    }

    @Override
    public String elementName(int index) {
        return resolved().elementName(index);
    }

    @Override
    public List elementAnnotations(int index) {
        return resolved().elementAnnotations(index);
    }
}
