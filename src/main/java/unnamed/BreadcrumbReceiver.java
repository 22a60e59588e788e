package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Keeps analytics events as breadcrumbs ("name params") for the next crash report. */
public final class BreadcrumbReceiver implements AnalyticsReceiver {
    public final List<String> breadcrumbs = new ArrayList<>();

    @Override
    public synchronized void onEvent(Bundle params, String name) {
        breadcrumbs.add(name + " " + params);
    }
}
