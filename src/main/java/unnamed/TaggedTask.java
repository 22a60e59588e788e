package unnamed;

/** Small tasks chosen by kind; kind 27 hands an output surface to a processor node. */
public final class TaggedTask implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;

    public TaggedTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Kind 9 (TaggedDelegate.applyPurchases): first is the ListenerRegistry, second the purchase records. */
    public TaggedTask(Object first, Object second, Object flag, Object holder, byte kind) {
        this(first, second, kind);
    }

    @Override
    public void run() {
        if (kind == 9) {
            // Files each record under its product ids in the registry's cache.
            ListenerRegistry registry = (ListenerRegistry) first;
            synchronized (registry) {
                for (Object item : (java.util.List<?>) second) {
                    for (String id : ((ProductRecord) item).productIds) {
                        registry.cache.current().entries.put(id, item);
                    }
                }
            }
            return;
        }
        ((ProcessorNode) first).outputs.add((OutputSurface) second);
    }
}
