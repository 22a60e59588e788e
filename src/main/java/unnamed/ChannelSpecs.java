package unnamed;

import java.net.InetSocketAddress;

/** Where a UDP data channel binds: any local address, on the given port (0 = any free port). */
public final class ChannelSpecs {
    private ChannelSpecs() {
    }

    public static InetSocketAddress forPort(int port) {
        return new InetSocketAddress(port);
    }
}
