/*
 * Maps animation progress t to (t-1)^5+1, which rises fast and then flattens: 0 gives 0, 0.5 gives
 * 0.96875, and 1 gives 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class QuinticEaseOutInterpolator implements Interpolator {
   @Override
   public final float getInterpolation(float input) {
      float shifted = input - 1.0F;
      return shifted * shifted * shifted * shifted * shifted + 1.0F;
   }
}
