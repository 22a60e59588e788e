/*
 * Builds the activity's view tree and connects it to channel state held by StartApplication.
 * onCreate sets a HostView with one child as the content view. It then registers handlers on the
 * app's runtime for text input, scribe and spell check, and fills the app's platform and camera
 * holders with objects bound to this activity. The Application must be a StartApplication, or the
 * cast fails.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The launcher Activity: the host view that the Flutter UI would draw into, and the view-bound
 * parts of the channels the Application registered.
 */
public final class LauncherActivity extends Activity implements LifecycleHost {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartApplication app = (StartApplication) getApplication();
        HostView host = new HostView(this);
        View child = new View(this);
        child.setId(1);
        host.addView(child);
        setContentView(host);
        new MediaMuxerHolder(1, host, app.sensitive);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        app.textInput.handler = new TypedDispatcher(new io.flutter.plugin.editing.b(host, imm), (byte) 6);
        // flutter/scribe uses JsonMethodCodec, so its calls arrive as {"method", "args"} JSON
        // objects, while flutter/spellcheck uses DefaultMethodCodec.
        new SharedStateHolder(app.runtime, JsonMethodCodec.INSTANCE, null, "flutter/scribe")
                .setCallHandler(new TypedDispatcher(new ChannelBinding(new SettingsStore(host, imm)), (byte) 4));
        new SharedStateHolder(app.runtime, DefaultMethodCodec.INSTANCE, null, "flutter/spellcheck")
                .setCallHandler(new TypedDispatcher(new ChannelBinding(new SpellCheckHandler()), (MessageSink) null));
        io.flutter.plugin.platform.d platformViews = new io.flutter.plugin.platform.d();
        platformViews.d.a = new ViewFactoryRegistry(this);
        // Every onCreate replaces these secondary slots with new objects, so the app's holders
        // refer to the latest activity created.
        app.platformViews.secondary = platformViews;
        app.platformViews2.secondary = new io.flutter.plugin.platform.d();
        app.platform.secondary = new io.flutter.plugin.platform.PlatformPlugin(this);
        // This works because the activity implements LifecycleHost.
        app.camera.lifecycleOwner = this;
    }
}
