package unnamed;

/**
 * The customer-info listener that the purchases_flutter plugin registers; target is the plugin
 * (a PurchasesFlutterPlugin) whose channel gets each update.
 */
public final class ListenerHolder {
    public final Object target;

    public ListenerHolder(Object target) {
        this.target = target;
    }
}
