package unnamed;

/**
 * Handles the method calls of a method channel, answering each through its result.
 */
public interface MethodCallReceiver {
    void onMethodCall(PurchaseCoordinator call, ChannelResult result);
}
