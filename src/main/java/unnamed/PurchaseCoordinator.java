package unnamed;

/**
 * Several small classes merged into one; kind selects which. Kind 26 is a method call: the method's
 * name and its arguments.
 */
public final class PurchaseCoordinator {
    public final byte kind;
    public String method;
    public Object arguments;
    // Kind 6 holds a track format that a sample stream read.
    public Object value;

    public PurchaseCoordinator(byte kind) {
        this.kind = kind;
    }

    // Kind 7 holds a fragment's loaded Animation or Animator in value.
    public PurchaseCoordinator(android.view.animation.Animation animation, byte kind) {
        this.kind = kind;
        this.value = animation;
    }

    public PurchaseCoordinator(android.animation.Animator animator) {
        this.kind = 7;
        this.value = animator;
    }

    /**
     * The suspending step a SuspendContinuation re-enters. No first-commit code gives it a body,
     * so it completes at once.
     */
    public Object process(Object input, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public PurchaseCoordinator(String method, Object arguments, byte kind) {
        this.kind = kind;
        this.method = method;
        this.arguments = arguments;
    }
}
