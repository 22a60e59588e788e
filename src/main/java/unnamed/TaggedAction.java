package unnamed;

import kotlin.jvm.functions.Function1;

/** Small functions chosen by kind; kind 28 answers a corrupt store file with no value, so the store starts empty. */
public final class TaggedAction implements Function1<Object, Object> {
    public final byte kind;

    public TaggedAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        return null;
    }
}
