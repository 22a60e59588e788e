package unnamed;

import android.graphics.Rect;

import java.util.List;

/**
 * Caches rectangles and insets per single-bit flag, one slot per flag in ten-slot arrays.
 */
public abstract class InsetsCache {
    public do2[] cachedInsets;
    public final WindowInsetsProvider insetsSource;
    public final Rect[][] safeRects = new Rect[10][];
    public final Rect[][] unsafeRects = new Rect[10][];

    /**
     * cacheRects runs from the constructor, so an override runs before a subclass's own fields are
     * set.
     */
    public InsetsCache(WindowInsetsProvider windowInsetsProvider) {
        this.insetsSource = windowInsetsProvider;
        cacheRects(windowInsetsProvider);
    }

    public abstract WindowInsetsProvider createSource();

    public abstract void onExclusionChanged(do2 insets);

    public abstract void onStableInsetsChanged(do2 insets);

    public InsetsCache() {
        this(new WindowInsetsProvider());
    }

    public void cacheRects(WindowInsetsProvider source) {
        // Visits the ten flags 1, 2, 4 up to 512. Flag 8 gets no exclusion rects, so its
        // unsafeRects slot stays null.
        for (int i = 1; i <= 512; i <<= 1) {
            List rects = source.provider.getRects(i);
            int bitIndex = BitUtils.bitIndex(i);
            this.safeRects[bitIndex] = (Rect[]) rects.toArray(new Rect[rects.size()]);
            if (i != 8) {
                List exclusionRects = source.provider.getExclusionRects(i);
                this.unsafeRects[bitIndex] = (Rect[]) exclusionRects.toArray(new Rect[exclusionRects.size()]);
            }
        }
    }

    /**
     * Stores the same insets under every bit set in flags; for example, flags 17 fills the slots
     * for 1 and 16. The array is created on first use.
     */
    public void setInsets(int flags, do2 insets) {
        if (this.cachedInsets == null) {
            this.cachedInsets = new do2[10];
        }
        for (int i = 1; i <= 512; i <<= 1) {
            if ((flags & i) != 0) {
                this.cachedInsets[BitUtils.bitIndex(i)] = insets;
            }
        }
    }

    /**
     * Does nothing until setInsets has run. Unset slots 0 and 1 fall back to the source's insets
     * for 1 and 2. The stable callback always fires; the others fire only for slots that were set.
     */
    public final void applyInsets() {
        do2[] cached = this.cachedInsets;
        if (cached != null) {
            do2 first = cached[0];
            do2 second = cached[1];
            if (second == null) {
                second = this.insetsSource.provider.getInsets(2);
            }
            if (first == null) {
                first = this.insetsSource.provider.getInsets(1);
            }
            onStableInsetsChanged(do2.a(first, second));
            do2 imeInsets = this.cachedInsets[BitUtils.bitIndex(16)];
            if (imeInsets != null) {
                onImeInsetSet(imeInsets);
            }
            do2 topInsets = this.cachedInsets[BitUtils.bitIndex(32)];
            if (topInsets != null) {
                onTopInsetSet(topInsets);
            }
            do2 extraInsets = this.cachedInsets[BitUtils.bitIndex(64)];
            if (extraInsets != null) {
                onExtraInsetSet(extraInsets);
            }
        }
    }

    public void onImeInsetSet(do2 ime) {
    }

    public void onExtraInsetSet(do2 extras) {
    }

    public void onTopInsetSet(do2 top) {
    }
}
