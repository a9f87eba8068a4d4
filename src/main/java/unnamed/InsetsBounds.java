/*
 * Holds a pair of compat Insets, a lower and an upper bound, either given directly or converted
 * from a platform WindowInsetsAnimation.Bounds, and prints them as Bounds{lower=... upper=...}.
 * Neither constructor compares the two bounds; both fields are final and are stored exactly as
 * given or as converted.
 */
package unnamed;

import androidx.core.graphics.Insets;
import android.view.WindowInsetsAnimation;

public final class InsetsBounds {
   public final Insets lower;
   public final Insets upper;

   public InsetsBounds(Insets lower, Insets upper) {
      this.lower = lower;
      this.upper = upper;
   }

   /**
    * Needs the API level that provides WindowInsetsAnimation; both bounds pass through
    * Insets.fromPlatform.
    */
   public InsetsBounds(WindowInsetsAnimation.Bounds bounds) {
      this.lower = Insets.toCompatInsets(bounds.getLowerBound());
      this.upper = Insets.toCompatInsets(bounds.getUpperBound());
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Bounds{lower=");
      builder.append(this.lower);
      builder.append(" upper=");
      builder.append(this.upper);
      builder.append("}");
      return builder.toString();
   }
}
