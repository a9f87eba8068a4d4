/*
 * Starts one pending batch of item animations on the animator, and kind chooses how the entries in
 * items are read. For each entry the holder is added to one of the animator's lists (p, r or o),
 * and a ViewPropertyAnimator is started with a listener that receives the holder and view. Once
 * all have started, the batch is emptied and removed from the animator's m, n or l list.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemAnimatorRunnable implements Runnable {
    public final int kind;
    public final yf animator;
    public final ArrayList items;

    public ItemAnimatorRunnable(yf defaultItemAnimator, ArrayList arrayList, int i) {
        this.kind = i;
        this.animator = defaultItemAnimator;
        this.items = arrayList;
    }

    // kind 0 starts pending moves, 1 pending changes, otherwise pending additions
    @Override
    public final void run() {
        int i = this.kind;
        yf defaultItemAnimator = this.animator;
        ArrayList arrayList = this.items;
        switch (i) {
            case 0:
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    xf moveInfo = (xf) it.next();
                    androidx.recyclerview.widget.n holder = moveInfo.a;
                    // getClass() here only throws NullPointerException if the animator is null.
                    defaultItemAnimator.getClass();
                    View view = holder.itemView;
                    // The deltas are d − b horizontally and e − c vertically, and only a non-zero
                    // axis is animated back to translation 0. For example, b = 10 and d = 40 give
                    // 30 and a translationX animation, while Y is left alone when e equals c.
                    int i2 = moveInfo.d - moveInfo.b;
                    int i3 = moveInfo.e - moveInfo.c;
                    if (i2 != 0) {
                        view.animate().translationX(0.0f);
                    }
                    if (i3 != 0) {
                        view.animate().translationY(0.0f);
                    }
                    ViewPropertyAnimator animate = view.animate();
                    defaultItemAnimator.p.add(holder);
                    // The duration comes from the animator's e field, and the listener receives
                    // both deltas.
                    animate.setDuration(defaultItemAnimator.e).setListener(new MoveAnimatorListener(defaultItemAnimator, holder, i2, view, i3, animate)).start();
                }
                // Cleared after the loop rather than inside it, so the iterator is not disturbed;
                // the emptied list is then dropped from m.
                arrayList.clear();
                defaultItemAnimator.m.remove(arrayList);
                return;
            case 1:
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    wf changeInfo = (wf) it2.next();
                    defaultItemAnimator.getClass();
                    androidx.recyclerview.widget.n oldHolder = changeInfo.a;
                    // Either holder may be null, and that half of the change is then skipped.
                    View view2 = oldHolder == null ? null : oldHolder.itemView;
                    androidx.recyclerview.widget.n newHolder = changeInfo.b;
                    View view3 = newHolder != null ? newHolder.itemView : null;
                    ArrayList arrayList2 = defaultItemAnimator.r;
                    long j = defaultItemAnimator.f;
                    // The old view slides by (e − c, f − d) while fading to 0; for example, c = 0
                    // and e = 50 move it 50 to the right. The new view returns to (0, 0) and fades
                    // to 1, both over the animator's f duration.
                    if (view2 != null) {
                        ViewPropertyAnimator duration = view2.animate().setDuration(j);
                        arrayList2.add(changeInfo.a);
                        duration.translationX(changeInfo.e - changeInfo.c);
                        duration.translationY(changeInfo.f - changeInfo.d);
                        // Listener kind 0 serves the old view and kind 1 the new one.
                        duration.alpha(0.0f).setListener(new ChangeAnimatorListener(defaultItemAnimator, changeInfo, duration, view2, 0)).start();
                    }
                    if (view3 != null) {
                        ViewPropertyAnimator animate2 = view3.animate();
                        arrayList2.add(changeInfo.b);
                        animate2.translationX(0.0f).translationY(0.0f).setDuration(j).alpha(1.0f).setListener(new ChangeAnimatorListener(defaultItemAnimator, changeInfo, animate2, view3, 1)).start();
                    }
                }
                arrayList.clear();
                defaultItemAnimator.n.remove(arrayList);
                return;
            default:
                Iterator it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    androidx.recyclerview.widget.n holder4 = (androidx.recyclerview.widget.n) it3.next();
                    defaultItemAnimator.getClass();
                    View view4 = holder4.itemView;
                    ViewPropertyAnimator animate3 = view4.animate();
                    defaultItemAnimator.o.add(holder4);
                    // Additions only fade in to alpha 1 over the animator's c duration and are
                    // tracked in o.
                    animate3.alpha(1.0f).setDuration(defaultItemAnimator.c).setListener(new ItemAnimatorListener(defaultItemAnimator, holder4, view4, animate3)).start();
                }
                arrayList.clear();
                defaultItemAnimator.l.remove(arrayList);
                return;
        }
    }
}
