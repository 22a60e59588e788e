/*
 * Checks Firebase Installations storage pieces. ProcessorHolder writes an installation as JSON to
 * a per-app file in no-backup storage, and a fresh holder reads it back. TaggedWrapper's file lock
 * cannot be taken twice in one process until released. The tag-5 and tag-16 ByteTaggedFunction
 * instances trim heartbeat sets and parse seconds strings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.firebase.FirebaseApp;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Installations persistence, its cross-process lock, heartbeat trimming and the sessions duration parser. */
@RunWith(RobolectricTestRunner.class)
public class InstallationPersistenceTest {
    @Test
    public void aWrittenInstallationIsReadBack() throws Exception {
        FirebaseApp firebase = FirebaseApp.getInstance("[DEFAULT]");
        ProcessorHolder store = new ProcessorHolder(null, firebase, (byte) 6);
        // The record's status 3 appears as 2 in the JSON, yet a fresh holder reads it back as 3,
        // so writing and reading convert in step.
        store.writePersistedInstallation(new InstallationRecord("fid1", 3, "auth", "refresh", 3600, 100, null));
        // The file name includes the app's persistence key, so each app gets its own file.
        File file = new File(firebase.context.getNoBackupFilesDir(), "PersistedInstallation." + firebase.persistenceKey() + ".json");
        assertEquals(file, store.getPersistenceFile());
        JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        assertEquals("fid1", json.getString("Fid"));
        assertEquals(2, json.getInt("Status"));
        assertEquals(3600, json.getLong("ExpiresInSecs"));
        InstallationRecord read = new ProcessorHolder(null, firebase, (byte) 6).readPersistedInstallation();
        assertEquals("fid1", read.fid);
        assertEquals(3, read.status);
        assertEquals("refresh", read.refreshToken);
        assertEquals(100, read.tokenCreationEpochInSecs);
    }

    @Test
    public void aLockHeldInThisProcessIsNotTakenTwice() {
        TaggedWrapper lock = TaggedWrapper.acquireFileLock(RuntimeEnvironment.getApplication());
        assertNotNull(lock);
        // A second acquire while the lock is held returns null instead of blocking.
        assertNull(TaggedWrapper.acquireFileLock(RuntimeEnvironment.getApplication()));
        lock.release();
        TaggedWrapper again = TaggedWrapper.acquireFileLock(RuntimeEnvironment.getApplication());
        assertNotNull(again);
        again.release();
    }

    @Test
    public void heartbeatsKeepOnlyTodaysSet() {
        PreferenceEditor store = new PreferenceEditor();
        // The two day keys are for now and 24 hours earlier.
        String today = TimeKeys.dayKey(System.currentTimeMillis());
        String yesterday = TimeKeys.dayKey(System.currentTimeMillis() - 86400000L);
        store.set(new PreferenceKey("agent-a"), Set.of(today, yesterday));
        store.set(new PreferenceKey("agent-b"), Set.of(yesterday));
        // Tag 5 drops every day key but today's and removes agent keys left empty. It then records
        // 1 as the daily count.
        new ByteTaggedFunction((byte) 5).invoke(store);
        assertEquals(Set.of(today), store.get(new PreferenceKey("agent-a")));
        assertNull(store.get(new PreferenceKey("agent-b")));
        assertEquals(1L, store.get(TimeKeys.dailyCountKey));
    }

    @Test
    public void durationsInSecondsLoseTheirUnit() {
        // "3600s" parses to 3600, and the empty string gives 0.
        assertEquals(3600, new ByteTaggedFunction((byte) 16).invoke("3600s"));
        assertEquals(0, new ByteTaggedFunction((byte) 16).invoke(""));
    }
}
