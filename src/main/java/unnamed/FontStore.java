package unnamed;

import java.util.LinkedHashMap;

import kotlinx.coroutines.CoroutineScope;

/**
 * The paywall font store: downloads run on scope; namesByRequest maps each download request to a font
 * name and fontsByName maps each name to its cached entry (CachedFont), both guarded by lock.
 */
public final class FontStore {
    public final CoroutineScope scope;
    public final Object lock = new Object();
    public final LinkedHashMap<Object, Object> namesByRequest = new LinkedHashMap<>();
    public final LinkedHashMap<Object, Object> fontsByName = new LinkedHashMap<>();

    public FontStore(CoroutineScope scope) {
        this.scope = scope;
    }
}
