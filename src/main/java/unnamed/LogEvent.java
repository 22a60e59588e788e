package unnamed;

/** Sends one purchases_flutter event (method and map) to Dart on the plugin's channel. */
public final class LogEvent implements Runnable {
    public final ForwarderOwner owner;
    public final String method;
    public final Object arguments;

    public LogEvent(ForwarderOwner owner, String method, Object arguments) {
        this.owner = owner;
        this.method = method;
        this.arguments = arguments;
    }

    @Override
    public void run() {
        owner.channel.sendMessage(method, arguments, null);
    }
}
