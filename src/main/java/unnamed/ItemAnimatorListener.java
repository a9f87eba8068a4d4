/*
 * Animator listener for one RecyclerView item animation run by the owner, with a role chosen by
 * which constructor is used. Type 0, from the constructor that takes the animator before the view,
 * ends an add animation: it restores full alpha and removes the holder from addAnimations. Type 1
 * ends a change animation and removes the holder from changeAnimations, restoring alpha only on
 * cancel. Both types detach the listener, report the holder finished and then call
 * dispatchFinishedWhenDone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.n;

public final class ItemAnimatorListener extends AnimatorListenerAdapter
{
    public final int animationType;

    public final yf owner;

    public final n holder;

    public final View itemView;

    public final ViewPropertyAnimator animator;

    public ItemAnimatorListener(final yf owner, final n holder, final View itemView, final ViewPropertyAnimator animator) {
        super();
        this.animationType = 1;
        this.owner = owner;
        this.holder = holder;
        this.itemView = itemView;
        this.animator = animator;
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
        switch (this.animationType) {
            default: {
                super.onAnimationCancel(animator);
                return;
            }
            case 1: {
                // A cancelled animator still goes on to onAnimationEnd, which does the
                // bookkeeping, so here only the alpha is reset.
                this.itemView.setAlpha(1.0f);
                return;
            }
        }
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        final int animationType = this.animationType;
        final n holder = this.holder;
        final yf owner = this.owner;
        final ViewPropertyAnimator animator2 = this.animator;
        switch (animationType) {
            default: {
                // Clearing the listener first stops the view's animator from calling back into
                // this listener on its next animation.
                animator2.setListener(null);
                this.itemView.setAlpha(1.0f);
                owner.dispatchAnimationFinished(holder);
                owner.addAnimations.remove(holder);
                owner.dispatchFinishedWhenDone();
                return;
            }
            case 1: {
                animator2.setListener(null);
                owner.dispatchAnimationFinished(holder);
                owner.changeAnimations.remove(holder);
                owner.dispatchFinishedWhenDone();
                return;
            }
        }
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        switch (this.animationType) {
            default: {
                this.owner.getClass();
                return;
            }
            case 1: {
                this.owner.getClass();
                return;
            }
        }
    }

    public ItemAnimatorListener(final yf owner, final n holder, final ViewPropertyAnimator animator, final View itemView) {
        super();
        this.animationType = 0;
        this.owner = owner;
        this.holder = holder;
        this.animator = animator;
        this.itemView = itemView;
    }
}
