package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** quick_actions: clearing the app's dynamic shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class QuickActionsTest {
    @Test
    public void clearShortcutsRemovesTheDynamicOnes() {
        Context app = RuntimeEnvironment.getApplication();
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        shortcuts.setDynamicShortcuts(List.of(new ShortcutInfo.Builder(app, "a").setShortLabel("A").build(),
                new ShortcutInfo.Builder(app, "b").setShortLabel("B").build()));
        assertEquals(2, shortcuts.getDynamicShortcuts().size());
        new ProcessorHolder(app, (byte) 0).clearShortcuts();
        assertEquals(0, shortcuts.getDynamicShortcuts().size());
    }
}
