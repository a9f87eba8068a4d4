package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * An animation listener that only needs the end: onAnimationEnd() runs when the animation ends.
 */
public abstract class HX extends AnimatorListenerAdapter {
    public abstract void onAnimationEnd();

    @Override
    public void onAnimationEnd(Animator animation) {
        onAnimationEnd();
    }
}
