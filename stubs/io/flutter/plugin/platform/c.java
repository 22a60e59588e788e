package io.flutter.plugin.platform;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Flutter engine's hybrid-composition platform-view controller: records the calls
 * the platform_views channel makes in {@link #calls}.
 */
public final class c {
    public static final List<Object> created = new ArrayList<>();
    public final List<String> calls = new ArrayList<>();
    public boolean r;

    /** Stands for the creation-request check; records the request. */
    public static void g(Object request) {
        created.add(request);
    }

    public void l() {
        calls.add("l");
    }

    public void e(Object request, boolean wrap) {
        calls.add("e " + wrap);
    }
}
