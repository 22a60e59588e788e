package unnamed;

/** Sends one purchases_flutter event (method and map) to Dart on the plugin's channel. */
public final class InvokeMethodRunnable implements Runnable {
    public final PurchasesFlutterPlugin owner;
    public final String method;
    public final Object arguments;

    public InvokeMethodRunnable(PurchasesFlutterPlugin owner, String method, Object arguments) {
        this.owner = owner;
        this.method = method;
        this.arguments = arguments;
    }

    @Override
    public void run() {
        owner.channel.sendMessage(method, arguments, null);
    }
}
