package unnamed;

import com.google.firebase.FirebaseApp;

/** Finds a Firebase app by its name. */
public final class AppLookup {
    private AppLookup() {
    }

    public static FirebaseApp appFor(String name) {
        return FirebaseApp.getInstance(name);
    }
}
