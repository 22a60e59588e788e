package unnamed;

/** The messaging RPC's shared state: the number of requests sent so far. */
public final class MessagingRpc {
    public static int requestCount;

    private MessagingRpc() {
    }
}
