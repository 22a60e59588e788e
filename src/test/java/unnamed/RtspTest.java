/*
 * Tests building and sending RTSP requests through a session whose client records each sent
 * message in the sent list. It checks the default and caller headers, a CSeq taken from the
 * session index and advanced on resend, and that one CSeq cannot be registered twice. It also
 * checks that a failing authenticator is recorded while the request goes out without
 * Authorization, that headers are parsed from a dispatcher, and that UDP ports come as an even/odd
 * pair.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** RTSP requests (headers, CSeq, resend) and the RTP/RTCP port pair. */
@RunWith(RobolectricTestRunner.class)
public class RtspTest {
    /**
     * Each sent message arrives as a list whose first element is the request line, so contains
     * matches whole header lines.
     */
    private final List<List<?>> sent = new ArrayList<>();
    private final Uri uri = Uri.parse("rtsp://localhost/live");

    @Test
    public void describeIsSentAndResentWithTheNextCSeq() {
        MediaMuxerHolder session = new MediaMuxerHolder(new SessionClient(null, sent::add));
        // Setting index to 5 makes the next created request carry CSeq "5".
        session.index = 5;
        SessionRequest request = session.createRequest(2, null, Map.of("Accept", "application/sdp"), uri);
        assertEquals("AndroidXMedia3/1.9.2", request.headers.get("User-Agent"));
        assertEquals("5", request.headers.get("CSeq"));
        assertEquals("application/sdp", request.headers.get("Accept"));
        // Registering the request also sends it, so sent holds its DESCRIBE request line
        // afterwards.
        session.registerResponse(request);
        assertEquals("DESCRIBE rtsp://localhost/live RTSP/1.0", sent.get(0).get(0));
        // The resend takes the next CSeq, 6, and keeps the Accept header of the earlier request.
        session.sendDescribe();
        assertTrue(sent.get(1).contains("CSeq: 6"));
        assertTrue(sent.get(1).contains("Accept: application/sdp"));
        try {
            // Registering the same request again reuses CSeq 5, which must throw
            // IllegalStateException.
            session.registerResponse(request);
            throw new AssertionError("CSeq 5 registered twice");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void aFailedAuthorizationIsReportedAndTheRequestGoesWithout() {
        SessionClient client = new SessionClient(null, sent::add);
        client.credentials = "user";
        client.authenticator = (credentials, target, method) -> {
            throw new HeaderException("no realm");
        };
        SessionRequest request = new MediaMuxerHolder(client).createRequest(4, null, Map.of(), uri);
        // The authenticator's exception is wrapped, so its message is found on the cause of
        // lastError.
        assertEquals("no realm", client.lastError.getCause().getMessage());
        // A failed authorization leaves the header out rather than aborting the request.
        assertNull(request.headers.get("Authorization"));
        TypedDispatcher headers = new TypedDispatcher("s1", 1);
        headers.addHeaders(List.of("Range: npt=0:", "no colon here"));
        RequestHeaders parsed = new RequestHeaders(headers);
        assertEquals("npt=0:", parsed.get("Range"));
        assertEquals("s1", parsed.get("Session"));
        assertEquals(4, parsed.values.map.size());
    }

    @Test
    public void rtpPortsComeInAnEvenOddPair() throws Exception {
        // Port 0 lets the system choose; the returned channel must sit on an even port, with its
        // partner on the next odd one.
        UdpChannel even = (UdpChannel) new MergedHandler((byte) 0).createPipePair(0);
        try {
            assertEquals(0, even.localPort() % 2);
            assertEquals(even.localPort() + 1, even.partner.localPort());
        } finally {
            // Closing in finally releases the socket even when an assertion fails.
            even.close();
        }
    }
}
