package unnamed;

import java.util.LinkedHashMap;

import kotlinx.coroutines.CoroutineScope;

/**
 * The paywall font store: downloads run on scope b; h maps each download request to a font name
 * and i maps each name to its cached entry (he1), both guarded by g.
 */
public final class fp {
    public final CoroutineScope b;
    public final Object g = new Object();
    public final LinkedHashMap<Object, Object> h = new LinkedHashMap<>();
    public final LinkedHashMap<Object, Object> i = new LinkedHashMap<>();

    public fp(CoroutineScope b) {
        this.b = b;
    }
}
