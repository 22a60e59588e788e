// Stand-in for the Flutter embedding's ProcessTextPlugin, the host side of "flutter/processtext":
// it lists the device's text-processing activities; running one needs an activity result, which
// this host never gets, so a run is only recorded.
package io.flutter.plugin.text;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ChannelResult;
import unnamed.ProcessTextHandler;

/** Answers the "flutter/processtext" calls from the package manager. */
public final class ProcessTextPlugin implements ProcessTextHandler {
    private final PackageManager packageManager;
    public final List<String> runs = new ArrayList<>();

    public ProcessTextPlugin(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    // Activity name to label of each activity that takes ACTION_PROCESS_TEXT on plain text.
    @Override
    public Map<String, String> queryTextActions() {
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        Map<String, String> actions = new HashMap<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
            actions.put(info.activityInfo.name, info.loadLabel(packageManager).toString());
        }
        return actions;
    }

    @Override
    public void processTextAction(String id, String text, boolean readOnly, ChannelResult result) {
        if (!queryTextActions().containsKey(id)) {
            result.error("error", "Text processing activity not found", null);
            return;
        }
        runs.add(id + " " + text + " " + readOnly);
        result.success(null);
    }
}
