package unnamed;

import kotlin.jvm.internal.Ref;

/** A verifier built on first use; holder.element is the kotlin Lazy that builds it. */
public final class LazyVerifier implements ResponseVerifier {
    public final Ref.ObjectRef holder;

    public LazyVerifier(Ref.ObjectRef holder) {
        this.holder = holder;
    }
}
