package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/** Saves the names of the components to rebuild when the activity is recreated. */
public final class Recreator implements StateProvider {
    public final LinkedHashSet<String> classNames = new LinkedHashSet<>();

    public Recreator(RestorationChannel registry) {
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(classNames));
        return bundle;
    }
}
