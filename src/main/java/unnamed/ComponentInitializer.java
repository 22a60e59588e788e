package unnamed;

import android.content.Context;

import java.util.List;

/**
 * A component that the app creates at start, after the components it depends on.
 */
public interface ComponentInitializer {
    Object create(Context context);

    List dependencies();
}
