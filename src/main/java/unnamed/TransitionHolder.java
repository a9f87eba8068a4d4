/*
 * Plain record grouping a view, its window id, transition values, animator, transition and name,
 * with no behaviour of its own.
 */
package unnamed;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;
import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class TransitionHolder {
    public View view;

    public WindowId windowId;

    public TransitionValues values;

    public Animator animator;
    public Transition callback;

    public String transitionName;
}
