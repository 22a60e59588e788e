/*
 * Binds a UDP socket through its Source and reports the local port, or -1 while unbound; closing a
 * channel closes its own socket and then its partner.
 */
package unnamed;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;

/** An RTP data channel over UDP; an even-port channel holds its odd-port (RTCP) partner. */
public final class UdpChannel implements DataChannel {
    public final Source source = new Source();
    public UdpChannel partner;

    @Override
    public int localPort() {
        return source.socket == null ? -1 : source.socket.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        // The own socket closes before the partner, so closing the even-port channel also releases
        // its paired channel.
        source.close();
        if (partner != null) {
            partner.close();
        }
    }

    /** The socket the channel reads from. */
    public static final class Source {
        DatagramSocket socket;

        public void open(InetSocketAddress address) throws ChannelOpenException {
            try {
                socket = new DatagramSocket(address);
            } catch (SocketException e) {
                // Wrapped with the port number, so the caller sees which port could not be bound.
                throw new ChannelOpenException("Cannot bind port " + address.getPort(), e);
            }
        }

        /**
         * Nulling the socket makes repeat closes no-ops and makes localPort report -1 again.
         */
        void close() {
            if (socket != null) {
                socket.close();
                socket = null;
            }
        }
    }
}
