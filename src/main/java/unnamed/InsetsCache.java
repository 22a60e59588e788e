/*
 * Caches inset rectangles and insets in slots keyed by single-bit flags, and pushes the cached
 * insets to subclass hooks. The constructor snapshots safe and exclusion rectangles from a
 * WindowInsetsProvider once. setInsets fills insets slots by flag mask, and applyInsets later
 * reads them, falling back to the provider for the first two flags.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class InsetsCache {
    public Insets[] cachedInsets;
    public final WindowInsetsProvider insetsSource;
    public final Rect[][] safeRects = new Rect[10][];
    public final Rect[][] unsafeRects = new Rect[10][];

    public InsetsCache(WindowInsetsProvider windowInsetsProvider) {
        this.insetsSource = windowInsetsProvider;
        cacheRects(windowInsetsProvider);
    }

    public abstract WindowInsetsProvider createSource();

    public abstract void onExclusionChanged(Insets insets);

    public abstract void onStableInsetsChanged(Insets insets);

    public InsetsCache() {
        this(new WindowInsetsProvider());
    }

    public void cacheRects(WindowInsetsProvider source) {
        // The loop visits the ten flags 1, 2, 4 through 512, storing each at its bit index in the
        // length-ten arrays.
        for (int i = 1; i <= 512; i <<= 1) {
            List rects = source.provider.getRects(i);
            int bitIndex = BitUtils.bitIndex(i);
            this.safeRects[bitIndex] = (Rect[]) rects.toArray(new Rect[rects.size()]);
            // Flag 8 gets no exclusion rectangles, so its unsafeRects slot stays null.
            if (i != 8) {
                List exclusionRects = source.provider.getExclusionRects(i);
                this.unsafeRects[bitIndex] = (Rect[]) exclusionRects.toArray(new Rect[exclusionRects.size()]);
            }
        }
    }

    /**
     * Example: flags 17 store the same insets in the slots for flags 1 and 16; the array is
     * created on first use, and bits above 512 are ignored.
     */
    public void setInsets(int flags, Insets insets) {
        if (this.cachedInsets == null) {
            this.cachedInsets = new Insets[10];
        }
        for (int i = 1; i <= 512; i <<= 1) {
            if ((flags & i) != 0) {
                this.cachedInsets[BitUtils.bitIndex(i)] = insets;
            }
        }
    }

    public final void applyInsets() {
        Insets[] cached = this.cachedInsets;
        if (cached != null) {
            // Nothing happens until setInsets has run once. Unset slots for flags 1 and 2 are read
            // from the provider and combined with Insets.max, and flags 16, 32 and 64 reach their
            // hooks only when set.
            Insets first = cached[0];
            Insets second = cached[1];
            if (second == null) {
                second = this.insetsSource.provider.getInsets(2);
            }
            if (first == null) {
                first = this.insetsSource.provider.getInsets(1);
            }
            onStableInsetsChanged(Insets.max(first, second));
            Insets imeInsets = this.cachedInsets[BitUtils.bitIndex(16)];
            if (imeInsets != null) {
                onImeInsetSet(imeInsets);
            }
            Insets topInsets = this.cachedInsets[BitUtils.bitIndex(32)];
            if (topInsets != null) {
                onTopInsetSet(topInsets);
            }
            Insets extraInsets = this.cachedInsets[BitUtils.bitIndex(64)];
            if (extraInsets != null) {
                onExtraInsetSet(extraInsets);
            }
        }
    }

    public void onImeInsetSet(Insets ime) {
    }

    public void onExtraInsetSet(Insets extras) {
    }

    public void onTopInsetSet(Insets top) {
    }
}
