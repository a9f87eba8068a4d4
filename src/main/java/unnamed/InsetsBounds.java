package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsBounds {
   public final InsetsValue lower;
   public final InsetsValue upper;

   /**
    * Both values are stored as given, with no check that lower does not exceed upper.
    */
   public InsetsBounds(InsetsValue lower, InsetsValue upper) {
      this.lower = lower;
      this.upper = upper;
   }

   /**
    * Needs the API level that provides WindowInsetsAnimation; both bounds pass through
    * InsetsValue.fromPlatform.
    */
   public InsetsBounds(WindowInsetsAnimation.Bounds bounds) {
      this.lower = InsetsValue.fromPlatform(bounds.getLowerBound());
      this.upper = InsetsValue.fromPlatform(bounds.getUpperBound());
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
