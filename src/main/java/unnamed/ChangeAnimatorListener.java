package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.n;

/**
 * Ends one side of a change animation: side 0 the old view, side 1 the new one. The view is put
 * back to full alpha and no translation, then its holder is reported finished and dropped from the
 * running changes.
 */
public final class ChangeAnimatorListener extends AnimatorListenerAdapter {
    public final yf owner;
    public final wf change;
    public final ViewPropertyAnimator animator;
    public final View itemView;
    public final int side;

    public ChangeAnimatorListener(yf owner, wf change, ViewPropertyAnimator animator, View itemView, int side) {
        this.owner = owner;
        this.change = change;
        this.animator = animator;
        this.itemView = itemView;
        this.side = side;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.animator.setListener(null);
        itemView.setAlpha(1.0f);
        itemView.setTranslationX(0.0f);
        itemView.setTranslationY(0.0f);
        n holder = side == 0 ? change.a : change.b;
        owner.dispatchAnimationFinished(holder);
        owner.r.remove(holder);
        owner.dispatchFinishedWhenDone();
    }
}
