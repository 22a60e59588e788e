/*
 * Checks that ProcessorHolder with kind 0 removes every dynamic shortcut from the system
 * ShortcutManager, and that the launch-action callback logs only when its result is a failure.
 * Robolectric's ShortcutManager and ShadowLog let the test read both effects back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** quick_actions: clearing the app's dynamic shortcuts and reporting a failed launch action. */
@RunWith(RobolectricTestRunner.class)
public class QuickActionsTest {
    @Test
    public void clearShortcutsRemovesTheDynamicOnes() {
        Context app = RuntimeEnvironment.getApplication();
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        // Two dynamic shortcuts are added first, so the clear shows as a drop from 2 to 0.
        shortcuts.setDynamicShortcuts(List.of(new ShortcutInfo.Builder(app, "a").setShortLabel("A").build(),
                new ShortcutInfo.Builder(app, "b").setShortLabel("B").build()));
        assertEquals(2, shortcuts.getDynamicShortcuts().size());
        new ProcessorHolder(app, (byte) 0).clearShortcuts();
        assertEquals(0, shortcuts.getDynamicShortcuts().size());
    }

    @Test
    public void onlyAFailedLaunchActionIsLogged() {
        ByteTaggedFunction onLaunch = new ByteTaggedFunction((byte) 27);
        // A successful result leaves nothing under the tag, which the next assertion confirms
        // before the failure case.
        onLaunch.invoke(ResultBox.success(null));
        assertTrue(ShadowLog.getLogsForTag("QuickActionsAndroid").isEmpty());
        onLaunch.invoke(ResultBox.failure(new IllegalStateException("no activity")));
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("QuickActionsAndroid").get(0);
        assertEquals(Log.ERROR, item.type);
        // The logged text is the fixed prefix followed by the exception's own message, at ERROR
        // level under QuickActionsAndroid.
        assertEquals("Failed to handle launch action: no activity", item.msg);
    }
}
