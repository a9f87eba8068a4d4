package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class BarrierView extends ConstraintHelperBase {
   public int type;
   public int resolvedType;
   public BarrierWidget barrier;

   public BarrierView(Context context) {
      super(context);
   }

   @Override
   public final void init(AttributeSet attrs) {
      // The new widget becomes helperWidget so the base class lays out this barrier.
      BarrierWidget newBarrier = new BarrierWidget();
      newBarrier.barrierType = 0;
      newBarrier.allowsGoneWidget = true;
      newBarrier.margin = 0;
      newBarrier.resolved = false;
      this.barrier = newBarrier;
      this.helperWidget = newBarrier;
      this.validateParams();
   }

   public boolean getAllowsGoneWidget() {
      return this.barrier.allowsGoneWidget;
   }

   public int getMargin() {
      return this.barrier.margin;
   }

   public int getType() {
      return this.type;
   }

   @Override
   public final void resolveRtl(LayoutWidget widget, boolean isRtl) {
      // Types 5 and 6 swap under RTL: type 5 gives 0 in LTR and 1 in RTL, type 6 the reverse.
      // Other types pass through unchanged.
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

      if (widget instanceof BarrierWidget) {
         ((BarrierWidget) widget).barrierType = this.resolvedType;
      }
   }

   public void setAllowsGoneWidget(boolean allowsGoneWidget) {
      this.barrier.allowsGoneWidget = allowsGoneWidget;
   }

   public void setDpMargin(int dp) {
      // Rounds half up, e.g. 3 dp at density 1.5 gives 4.5 + 0.5, which is 5 px.
      int pixels = (int) (dp * this.getResources().getDisplayMetrics().density + 0.5F);
      this.barrier.margin = pixels;
   }

   public void setMargin(int margin) {
      this.barrier.margin = margin;
   }

   public void setType(int type) {
      // Only stored here; the widget's barrierType changes at the next resolveRtl.
      this.type = type;
   }
}
