package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

public final class CrossFadeTransition implements ResourceTransition {
    public boolean crossFade;
    public int transitionDuration;
    @Override
    public final boolean onResourceReady(Object obj, TransitionTarget target) {
        Drawable drawable = (Drawable) obj;
        ImageTarget imageTarget = (ImageTarget) target;
        Drawable currentDrawable = ((ImageView) imageTarget.view).getDrawable();
        // A transparent ColorDrawable is used when the view has no drawable, since the transition
        // needs two layers.
        Drawable previousDrawable = currentDrawable == null ? new ColorDrawable(0) : currentDrawable;
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previousDrawable, drawable});
        transitionDrawable.setCrossFadeEnabled(this.crossFade);
        // The duration is in milliseconds, as TransitionDrawable expects.
        transitionDrawable.startTransition(this.transitionDuration);
        ((ImageView) imageTarget.view).setImageDrawable(transitionDrawable);
        // True because the view's drawable was set here.
        return true;
    }

}
