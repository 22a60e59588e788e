/*
 * Holds text layout settings (a paint, a text direction, a break strategy and a hyphenation
 * frequency) and compares, hashes and prints them by the paint's visible attributes instead of by
 * paint identity. Instances come either from those four parts or from an existing
 * PrecomputedText.Params.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final TextPaint mPaint;
    public final int mBreakStrategy;
    public final int mHyphenationFrequency;
    public final TextDirectionHeuristic mTextDir;

    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            new PrecomputedText.Params.Builder(textPaint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirectionHeuristic).build();
        }
        this.mPaint = textPaint;
        this.mTextDir = textDirectionHeuristic;
        this.mBreakStrategy = breakStrategy;
        this.mHyphenationFrequency = hyphenationFrequency;
    }

    /**
     * Reads the four settings back from an existing PrecomputedText.Params.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.mPaint = params.getTextPaint();
        this.mTextDir = params.getTextDirection();
        this.mBreakStrategy = params.getBreakStrategy();
        this.mHyphenationFrequency = params.getHyphenationFrequency();
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams other = (TextLayoutParams) object;
        Paint otherPaint = other.mPaint;
        // The two integer settings are checked first, so these mismatches return before any paint
        // getter is called.
        if (this.mBreakStrategy != other.mBreakStrategy || this.mHyphenationFrequency != other.mHyphenationFrequency) {
            return false;
        }
        TextPaint textPaint = this.mPaint;
        // Paints match only when size, scale, skew, letter spacing, font feature settings, flags,
        // elegant text height, locales and typeface all match, with two null typefaces counted as
        // equal; text direction is compared by reference.
        return textPaint.getTextSize() == otherPaint.getTextSize()
                && textPaint.getTextScaleX() == otherPaint.getTextScaleX()
                && textPaint.getTextSkewX() == otherPaint.getTextSkewX()
                && textPaint.getLetterSpacing() == otherPaint.getLetterSpacing()
                && TextUtils.equals(textPaint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings())
                && textPaint.getFlags() == otherPaint.getFlags()
                && textPaint.isElegantTextHeight() == otherPaint.isElegantTextHeight()
                && textPaint.getTextLocales().equals(otherPaint.getTextLocales())
                && (textPaint.getTypeface() == null ? otherPaint.getTypeface() == null : textPaint.getTypeface().equals(otherPaint.getTypeface()))
                && this.mTextDir == other.mTextDir;
    }

    public final int hashCode() {
        TextPaint textPaint = this.mPaint;
        // Hashes the attributes that equals compares except font feature settings.
        return Objects.hash(Float.valueOf(textPaint.getTextSize()), Float.valueOf(textPaint.getTextScaleX()), Float.valueOf(textPaint.getTextSkewX()), Float.valueOf(textPaint.getLetterSpacing()), textPaint.getFlags(), textPaint.getTextLocales(), textPaint.getTypeface(), textPaint.isElegantTextHeight(), this.mTextDir, this.mBreakStrategy, this.mHyphenationFrequency);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("{");
        TextPaint textPaint = this.mPaint;
        stringBuilder.append("textSize=" + textPaint.getTextSize());
        stringBuilder.append(", textScaleX=" + textPaint.getTextScaleX());
        stringBuilder.append(", textSkewX=" + textPaint.getTextSkewX());
        stringBuilder.append(", letterSpacing=" + textPaint.getLetterSpacing());
        stringBuilder.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());
        stringBuilder.append(", textLocale=" + textPaint.getTextLocales());
        stringBuilder.append(", typeface=" + textPaint.getTypeface());
        // Font variation settings are printed only on API 26 and later, where the paint getter
        // exists, and equals and hashCode do not consider them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stringBuilder.append(", variationSettings=" + textPaint.getFontVariationSettings());
        }
        stringBuilder.append(", textDir=" + this.mTextDir);
        stringBuilder.append(", breakStrategy=" + this.mBreakStrategy);
        stringBuilder.append(", hyphenationFrequency=" + this.mHyphenationFrequency);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
