/*
 * Registers one activity that answers ACTION_PROCESS_TEXT for plain text in Robolectric's package
 * manager, then queries and runs text actions over "flutter/processtext". The query reply maps
 * each activity's class name to its label. A known action is answered with null, and an unknown
 * method with not-implemented.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "flutter/processtext" (standard method codec, served on its own task queue). */
@RunWith(RobolectricTestRunner.class)
public class ProcessTextChannelTest {
    private final StartApplication app = (StartApplication) RuntimeEnvironment.getApplication();

    private String send(String call) throws Exception {
        return DartSide.send(app, "flutter/processtext", "method", new JSONObject(call));
    }

    @Test
    public void textActionsAreListedAndUnknownOnesRefused() throws Exception {
        // The activityInfo needs both a package and a class name, since the query reply keys each
        // action by that class name.
        ResolveInfo translate = new ResolveInfo();
        translate.activityInfo = new ActivityInfo();
        translate.activityInfo.packageName = "com.ex";
        translate.activityInfo.name = "com.ex.Translate";
        translate.nonLocalizedLabel = "Translate";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), translate);
        assertEquals("{com.ex.Translate=Translate}", send("{\"method\":\"ProcessText.queryTextActions\"}"));
        // The arguments are the action id the query returned, the text and a boolean, and the call
        // is answered with null.
        assertEquals("null", send("{\"method\":\"ProcessText.processTextAction\",\"args\":[\"com.ex.Translate\",\"hi\",true]}"));
        assertEquals("<notImplemented or no handler>", send("{\"method\":\"ProcessText.cancel\"}"));
    }
}
