package androidx.recyclerview.widget;

import java.util.ArrayList;

import unnamed.ItemBounds;

/**
 * RecyclerView.ItemAnimator under its R8 name, with the members DefaultItemAnimator uses: the
 * listeners waiting for all animations to end (b), the add, move and change durations in ms
 * (c, e, f), the change, end-one, end-all and is-running calls it implements (a, d, e(), f()) and
 * the finished report c(holder).
 */
public abstract class g {
    public final ArrayList b = new ArrayList();
    public long c = 120;
    public long e = 250;
    public long f = 250;

    /** Records a change from oldHolder to newHolder; true when an animation was queued. */
    public abstract boolean a(n oldHolder, n newHolder, ItemBounds preInfo, ItemBounds postInfo);

    /** Ends every animation of one holder. */
    public abstract void d(n holder);

    /** Ends all animations. */
    public abstract void e();

    /** True while any animation is pending or running. */
    public abstract boolean f();

    /** Reports that the animation of one holder has ended (dispatchAnimationFinished). */
    public final void c(n holder) {
        dispatchAnimationFinished(holder);
    }

    /**
     * Reports that the animation of one holder has ended. Nothing listens in the animator itself;
     * a subclass that needs the report overrides this.
     */
    public void dispatchAnimationFinished(n holder) {
    }
}
