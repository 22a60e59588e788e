/*
 * Gets the time from an SNTP server in one UDP exchange and returns it as an offset from
 * elapsedRealtime, so later readings need only the monotonic clock. fetchTime sends a 48-byte
 * client packet stamped with the send time, checks the reply, and averages the two one-way
 * differences into a clock offset. The private helpers convert between millisecond times and NTP's
 * 64-bit fixed-point timestamps.
 */
package unnamed;

import android.os.SystemClock;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Network time by SNTP. host and port are settings; they point at this machine, so a local server
 * (or a test's fake) answers. baseTime is the offset of network time from elapsedRealtime.
 */
public final class TimeSource {
    public static final Object initLock = new Object();
    public static final Object stateLock = new Object();
    public static boolean initialized;
    public static long baseTime;
    public static String host = "localhost";
    public static int port = 123;
    public static int timeoutMs = 1000;

    // Seconds from the NTP epoch (1900) to the Unix epoch (1970).
    private static final long OFFSET_1900_TO_1970 = 2208988800L;

    private TimeSource() {
    }

    /** Queries the server once; returns network time minus elapsedRealtime, in ms. */
    public static long fetchTime() throws IOException {
        // Try-with-resources closes the socket on every path, including a receive that times out
        // after timeoutMs with an IOException.
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(timeoutMs);
            byte[] buffer = new byte[48];
            // Leap indicator 0, version 3, mode 3 (client).
            buffer[0] = 0x1B;
            long requestTime = System.currentTimeMillis();
            long requestTicks = SystemClock.elapsedRealtime();
            writeTimestamp(buffer, 40, requestTime);
            socket.send(new DatagramPacket(buffer, buffer.length, InetAddress.getByName(host), port));
            // The reply lands in the same buffer, overwriting the request bytes.
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTicks = SystemClock.elapsedRealtime();
            // This is derived from the monotonic clock, so a wall-clock change during the exchange
            // does not shift it.
            long responseTime = requestTime + (responseTicks - requestTicks);
            int mode = buffer[0] & 0x7;
            int stratum = buffer[1] & 0xFF;
            // Only server (4) or broadcast (5) replies are accepted, and the stratum must be 1 to
            // 15.
            if (mode != 4 && mode != 5) {
                throw new IOException("SNTP: untrusted mode " + mode);
            }
            if (stratum == 0 || stratum > 15) {
                throw new IOException("SNTP: untrusted stratum " + stratum);
            }
            long originate = readTimestamp(buffer, 24);
            long receive = readTimestamp(buffer, 32);
            long transmit = readTimestamp(buffer, 40);
            if (transmit == 0) {
                throw new IOException("SNTP: zero transmit time");
            }
            // Originate is the server's echo of the time written at offset 40. Example: originate
            // 1000, receive 1150, transmit 1160 and response 1100 give (150 + 60) / 2 = 105 ms.
            long clockOffset = ((receive - originate) + (transmit - responseTime)) / 2;
            return responseTime + clockOffset - responseTicks;
        }
    }

    private static long readTimestamp(byte[] buffer, int offset) {
        long seconds = readUnsigned32(buffer, offset);
        long fraction = readUnsigned32(buffer, offset + 4);
        if (seconds == 0 && fraction == 0) {
            return 0;
        }
        // The fraction counts 2^-32 s, so 0x80000000 gives 500 ms; an all-zero timestamp stays 0,
        // which fetchTime checks for.
        return (seconds - OFFSET_1900_TO_1970) * 1000 + fraction * 1000 / 0x100000000L;
    }

    private static long readUnsigned32(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xFFL) << 24) | ((buffer[offset + 1] & 0xFFL) << 16)
                | ((buffer[offset + 2] & 0xFFL) << 8) | (buffer[offset + 3] & 0xFFL);
    }

    private static void writeTimestamp(byte[] buffer, int offset, long timeMs) {
        long seconds = timeMs / 1000 + OFFSET_1900_TO_1970;
        long fraction = (timeMs % 1000) * 0x100000000L / 1000;
        // Bytes are written big-endian, with the lowest byte last; 500 ms becomes fraction 2^31.
        for (int i = 3; i >= 0; i--) {
            buffer[offset + i] = (byte) seconds;
            buffer[offset + 4 + i] = (byte) fraction;
            seconds >>= 8;
            fraction >>= 8;
        }
    }
}
