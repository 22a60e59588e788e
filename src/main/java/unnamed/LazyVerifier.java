package unnamed;

/** A verifier built on first use; holder.value is the kotlin Lazy that builds it. */
public final class LazyVerifier implements ResponseVerifier {
    public final ValueHolder holder;

    public LazyVerifier(ValueHolder holder) {
        this.holder = holder;
    }
}
