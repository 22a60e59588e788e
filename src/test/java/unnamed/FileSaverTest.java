/*
 * Runs the file-save coroutine directly and checks what it sends back. Each call builds a message
 * coder, a channel holder and a reply completer, then runs contextLoad to completion on a blocking
 * coroutine. It returns the list the completer decoded from the reply. A successful save answers a
 * one-element list. A failure answers a three-element list of code, message and detail.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The file saver's contextLoad, called as its missing channel handler would, with a Pigeon reply. */
@RunWith(RobolectricTestRunner.class)
public class FileSaverTest {
    /**
     * Robolectric creates this application for the test, and its runtime supplies the messenger
     * the channel holder is built on.
     */
    private final StartApplication app = (StartApplication) RuntimeEnvironment.getApplication();

    private List<?> save(int tag, ContextProvider provider, FileRequest request) throws Exception {
        MessageCoder coder = new StandardMessageCoder();
        SharedStateHolder channel = new SharedStateHolder(app.runtime, coder, null, "file_saver");
        // This is a one-slot array because the lambda can only capture effectively final locals,
        // yet it must store the decoded reply.
        Object[] reply = new Object[1];
        Reply bytes = buffer -> reply[0] = coder.decodeMessage(buffer);
        // The reply lambda is wrapped around the channel holder. The test reads reply[0] right
        // after runBlocking returns, so it relies on the completer having replied by then.
        SharedHolder completer = new SharedHolder((byte) 13, new SharedHolder((byte) 14, channel, null, false), bytes, false);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ContextLoadCoroutineKt.contextLoad((byte) tag, provider, request, completer, continuation));
        return (List<?>) reply[0];
    }

    @Test
    public void savesUnderACleanedNameInTheAppFilesDir() throws Exception {
        // The expected file shows the rule being checked: "report/2024:Q1" loses everything up to
        // the last slash, its colon becomes an underscore, and ".pdf" is appended without doubling
        // the dot.
        FileRequest request = new FileRequest("report/2024:Q1", ".pdf", true, new byte[] {37, 80});
        File expected = new File(app.getExternalFilesDir(null), "2024_Q1.pdf");
        assertEquals(List.of(expected.getAbsolutePath()), save(0, new ContextProvider(app), request));
        assertArrayEquals(new byte[] {37, 80}, Files.readAllBytes(expected.toPath()));
        // With tag 3 the save goes to the public Downloads directory instead, and "txt" gets a dot
        // added, giving "a.txt".
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        assertEquals(List.of(new File(downloads, "a.txt").getAbsolutePath()),
                save(3, new ContextProvider(app), new FileRequest("a", "txt", true, new byte[] {1})));
        // Tag 1 succeeds even with a null context and null bytes, answering the fixed value "file"
        // for the name "..".
        assertEquals(List.of("file"), save(1, new ContextProvider(null), new FileRequest("..", "", false, null)));
    }

    @Test
    public void failuresAreAnsweredWithTheirCodes() throws Exception {
        // Null bytes make the save fail. The detail is the simple class name of the exception
        // thrown.
        assertEquals(Arrays.asList("SaveFileError", "Failed to save the file", "IllegalArgumentException"),
                save(0, new ContextProvider(app), new FileRequest("a", "txt", true, null)));
        // A null context answers NoContext with a null detail even though (empty) bytes are
        // present.
        assertEquals(Arrays.asList("NoContext", "Context is unavailable", null),
                save(0, new ContextProvider(null), new FileRequest("a", "txt", true, new byte[0])));
        // resolveInside refuses a relative name that climbs out of its base directory.
        assertThrows(SecurityException.class, () -> FileNames.resolveInside(app.getFilesDir(), "../x"));
    }
}
