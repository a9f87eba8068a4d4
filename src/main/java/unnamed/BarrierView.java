/*
 * ConstraintLayout helper backed by a solver Barrier. init creates the Barrier with type 0, gone
 * widgets allowed and margin 0, and installs it as mHelperWidget. The margin and gone-widget
 * accessors forward to it, so they need init to have run. The requested type is kept separately
 * and only reaches a widget through resolveRtl.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.solver.widgets.Barrier;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.widget.ConstraintHelper;

public final class BarrierView extends ConstraintHelper {
   public int type;
   public int resolvedType;
   public Barrier barrier;

   public BarrierView(Context context) {
      super(context);
   }

   @Override
   public final void init(AttributeSet attrs) {
      Barrier newBarrier = new Barrier();
      newBarrier.setBarrierType(0);
      newBarrier.setAllowsGoneWidget(true);
      newBarrier.setMargin(0);
      this.barrier = newBarrier;
      this.mHelperWidget = newBarrier;
      this.validateParams();
   }

   public boolean getAllowsGoneWidget() {
      return this.barrier.allowsGoneWidget();
   }

   public int getMargin() {
      return this.barrier.getMargin();
   }

   public int getType() {
      return this.type;
   }

   @Override
   public final void resolveRtl(ConstraintWidget widget, boolean isRtl) {
      // Values 5 and 6 map by direction: with isRtl, 5 becomes 1 and 6 becomes 0; otherwise 5
      // becomes 0 and 6 becomes 1; any other value passes unchanged.
      int type = this.type;
      this.resolvedType = type;
      if (isRtl) {
         if (type == 5) {
            this.resolvedType = 1;
         } else if (type == 6) {
            this.resolvedType = 0;
         }
      } else if (type == 5) {
         this.resolvedType = 0;
      } else if (type == 6) {
         this.resolvedType = 1;
      }

      if (widget instanceof Barrier) {
         ((Barrier) widget).setBarrierType(this.resolvedType);
      }
   }

   public void setAllowsGoneWidget(boolean allowsGoneWidget) {
      this.barrier.setAllowsGoneWidget(allowsGoneWidget);
   }

   public void setDpMargin(int dp) {
      // Rounds dp times density half up: 3 dp at density 1.5 gives 4.5 + 0.5, cast to 5 pixels.
      int pixels = (int) (dp * this.getResources().getDisplayMetrics().density + 0.5F);
      this.barrier.setMargin(pixels);
   }

   public void setMargin(int margin) {
      this.barrier.setMargin(margin);
   }

   public void setType(int type) {
      this.type = type;
   }
}
