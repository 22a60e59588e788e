package unnamed;

import android.app.Application;

import com.revenuecat.purchases.utils.CurrentActivityTrackerInitializer;

import io.flutter.embedding.engine.FlutterJNI;

/**
 * The app's start: tracks the Activity in front, builds the Dart runtime and registers every
 * platform channel handler on it.
 */
public final class StartApplication extends Application {
    public DartRuntime runtime;

    @Override
    public void onCreate() {
        super.onCreate();
        runtime = new DartRuntime(new FlutterJNI());
        // No androidx.startup here, so the initializer it would run is called directly.
        new CurrentActivityTrackerInitializer().create(this);
    }
}
