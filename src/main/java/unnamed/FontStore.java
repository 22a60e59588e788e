package unnamed;

import java.util.LinkedHashMap;

import kotlinx.coroutines.CoroutineScope;

/**
 * The paywall font store: downloads run on scope b; h maps each download request to a font name
 * and i maps each name to its cached entry (CachedFont), both guarded by g.
 */
public final class FontStore {
    public final CoroutineScope b;
    public final Object g = new Object();
    public final LinkedHashMap<Object, Object> h = new LinkedHashMap<>();
    public final LinkedHashMap<Object, Object> i = new LinkedHashMap<>();

    public FontStore(CoroutineScope b) {
        this.b = b;
    }
}
