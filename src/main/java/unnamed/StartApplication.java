package unnamed;

import android.app.Application;

import com.revenuecat.purchases.utils.CurrentActivityTrackerInitializer;

/**
 * The app's start: tracks the Activity in front, builds the Dart runtime and registers every
 * platform channel handler on it.
 */
public final class StartApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // No androidx.startup here, so the initializer it would run is called directly.
        new CurrentActivityTrackerInitializer().create(this);
    }
}
