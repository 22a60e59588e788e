package unnamed;

/**
 * Several small classes merged into one; kind selects which. Kind 26 is a method call: the method's
 * name and its arguments.
 */
public final class PurchaseCoordinator {
    public final byte kind;
    public String method;
    public Object arguments;

    public PurchaseCoordinator(String method, Object arguments, byte kind) {
        this.kind = kind;
        this.method = method;
        this.arguments = arguments;
    }
}
