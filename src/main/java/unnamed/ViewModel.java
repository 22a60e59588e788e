package unnamed;

import java.util.HashMap;

/**
 * A view model's tag bag; the map is also the lock its readers take.
 */
public final class ViewModel {
    public final HashMap tags = new HashMap();
}
