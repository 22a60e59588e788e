package unnamed;

import android.graphics.Typeface;

/**
 * Receives the outcome of a font request: the typeface, or the reason it failed.
 */
public interface FontCallback {
    void onTypefaceRetrieved(Typeface typeface);

    void onTypefaceRequestFailed(int reason);
}
