package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.n;

/**
 * Ends a move animation: a cancel puts the moved axes back to no translation; the end reports the
 * holder finished and drops it from the running moves.
 */
public final class MoveAnimatorListener extends AnimatorListenerAdapter {
    public final yf owner;
    public final n holder;
    public final int deltaX;
    public final View itemView;
    public final int deltaY;
    public final ViewPropertyAnimator animator;

    public MoveAnimatorListener(yf owner, n holder, int deltaX, View itemView, int deltaY, ViewPropertyAnimator animator) {
        this.owner = owner;
        this.holder = holder;
        this.deltaX = deltaX;
        this.itemView = itemView;
        this.deltaY = deltaY;
        this.animator = animator;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        if (deltaX != 0) {
            itemView.setTranslationX(0.0f);
        }
        if (deltaY != 0) {
            itemView.setTranslationY(0.0f);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.animator.setListener(null);
        owner.dispatchAnimationFinished(holder);
        owner.p.remove(holder);
        owner.dispatchFinishedWhenDone();
    }
}
