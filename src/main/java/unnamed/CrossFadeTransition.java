/*
 * A Glide transition that fades from whatever the ImageView shows now to the newly loaded
 * drawable, using a two-layer TransitionDrawable that runs for transitionDuration milliseconds.
 */
package unnamed;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

public final class CrossFadeTransition implements Transition {
    public boolean crossFade;
    public int transitionDuration;
    @Override
    public final boolean transition(Object obj, Transition.ViewAdapter target) {
        Drawable drawable = (Drawable) obj;
        ImageViewTarget imageTarget = (ImageViewTarget) target;
        Drawable currentDrawable = ((ImageView) imageTarget.getView()).getDrawable();
        // An empty view starts from a transparent ColorDrawable (colour 0), so the new image fades
        // in from nothing.
        Drawable previousDrawable = currentDrawable == null ? new ColorDrawable(0) : currentDrawable;
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previousDrawable, drawable});
        transitionDrawable.setCrossFadeEnabled(this.crossFade);
        transitionDrawable.startTransition(this.transitionDuration);
        ((ImageView) imageTarget.getView()).setImageDrawable(transitionDrawable);
        // Returning true tells Glide the view was already set here.
        return true;
    }

}
