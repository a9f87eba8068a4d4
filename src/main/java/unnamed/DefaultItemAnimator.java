/*
 * Animates item changes in a list view by recording moves, changes, removals and additions in
 * per-instance lists: pending entries, nested groups and running-animation lists. a and
 * animateMove shift each view so it still shows at its old place, then queue an entry. d ends
 * everything recorded for one holder, e ends everything at once, and f reports whether any of the
 * eleven lists still holds an entry. resetAnimation must run before a view is repositioned,
 * because it cancels the view's animation and clears that holder's records through d.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;

public class DefaultItemAnimator extends androidx.recyclerview.widget.g {
    /**
     * Shared by every instance; resetAnimation fills it lazily with the interpolator that a fresh
     * ValueAnimator reports.
     */
    public static TimeInterpolator defaultInterpolator;
    public boolean pendingFlag;
    public ArrayList pendingRemovals = new ArrayList();
    public ArrayList pendingAdditions = new ArrayList();
    public ArrayList pendingMoves = new ArrayList();
    public ArrayList pendingChanges = new ArrayList();
    /**
     * Each element of these three lists is itself an ArrayList of entries or holders; d and e walk
     * the nested lists and drop a group from its outer list once it empties.
     */
    public ArrayList additionsList = new ArrayList();
    public ArrayList movesList = new ArrayList();
    public ArrayList changesList = new ArrayList();
    public ArrayList changeAnimations = new ArrayList();
    public ArrayList moveAnimations = new ArrayList();
    public ArrayList addAnimations = new ArrayList();
    public ArrayList removeAnimations = new ArrayList();

    /**
     * Cancels the view animation of each holder in the list, last to first; the list itself is not
     * modified.
     */
    public static void cancelAll(ArrayList list) {
        for (int i = list.size() - 1; i >= 0; --i) {
            View itemView = ((androidx.recyclerview.widget.n) list.get(i)).itemView;
            itemView.animate().cancel();
        }
    }

    /**
     * Handles a change between two holders using their recorded left and top. When both are the
     * same holder it becomes a plain move. Otherwise the new view is placed where the old one
     * shows and made transparent, and a ChangeEntry is queued in pendingChanges, which always
     * counts as scheduled.
     */
    @Override
    public final boolean a(androidx.recyclerview.widget.n oldHolder, androidx.recyclerview.widget.n newHolder, ItemBounds preInfo, ItemBounds postInfo) {
        int fromX = preInfo.left;
        int fromY = preInfo.top;
        int toX;
        int toY;
        // A holder that shouldIgnore keeps its pre-layout position as its target, so for it toX
        // equals fromX and toY equals fromY.
        if (newHolder.shouldIgnore()) {
            toX = preInfo.left;
            toY = preInfo.top;
        } else {
            toX = postInfo.left;
            toY = postInfo.top;
        }

        boolean scheduled;
        if (oldHolder == newHolder) {
            scheduled = animateMove(oldHolder, fromX, fromY, toX, toY);
        } else {
            // The old view's translation and alpha are saved before resetAnimation and restored
            // after it, because resetAnimation ends the holder's records through d, which can set
            // translation to 0 and alpha to 1.
            float prevTranslationX = oldHolder.itemView.getTranslationX();
            float prevTranslationY = oldHolder.itemView.getTranslationY();
            float prevAlpha = oldHolder.itemView.getAlpha();
            this.resetAnimation(oldHolder);
            oldHolder.itemView.setTranslationX(prevTranslationX);
            oldHolder.itemView.setTranslationY(prevTranslationY);
            oldHolder.itemView.setAlpha(prevAlpha);
            this.resetAnimation(newHolder);
            // Places the new view where the old one appears. fromX 100, toX 160 and old
            // translation 5 give -(60 - 5) = -55, so the view laid out at 160 shows at 105; the
            // int cast drops any fraction.
            newHolder.itemView.setTranslationX(-((int)((float)(toX - fromX) - prevTranslationX)));
            newHolder.itemView.setTranslationY(-((int)((float)(toY - fromY) - prevTranslationY)));
            newHolder.itemView.setAlpha(0.0F);
            ArrayList changes = this.pendingChanges;
            ChangeEntry change = new ChangeEntry();
            change.oldHolder = oldHolder;
            change.newHolder = newHolder;
            change.fromX = fromX;
            change.fromY = fromY;
            change.toX = toX;
            change.toY = toY;
            changes.add(change);
            scheduled = true;
        }

        return scheduled;
    }

    @Override
    public final void d(androidx.recyclerview.widget.n holder) {
        View itemView = holder.itemView;
        itemView.animate().cancel();
        ArrayList moves = this.pendingMoves;

        // Walks backwards so that removing index i does not shift entries still to be visited; the
        // same pattern holds in every loop below.
        for (int i = moves.size() - 1; i >= 0; --i) {
            MoveEntry move = (MoveEntry) moves.get(i);
            if (move.holder == holder) {
                itemView.setTranslationY(0.0F);
                itemView.setTranslationX(0.0F);
                this.c(holder);
                moves.remove(i);
            }
        }

        // Clears this holder from each pending change; an entry is dropped only once both of its
        // holders are gone.
        this.clearChangeAnimations(holder, this.pendingChanges);
        if (this.pendingRemovals.remove(holder)) {
            itemView.setAlpha(1.0F);
            this.c(holder);
        }

        if (this.pendingAdditions.remove(holder)) {
            itemView.setAlpha(1.0F);
            this.c(holder);
        }

        ArrayList changeGroups = this.changesList;

        for (int i = changeGroups.size() - 1; i >= 0; --i) {
            ArrayList changes = (ArrayList) changeGroups.get(i);
            this.clearChangeAnimations(holder, changes);
            if (changes.isEmpty()) {
                changeGroups.remove(i);
            }
        }

        ArrayList moveGroups = this.movesList;

        for (int i = moveGroups.size() - 1; i >= 0; --i) {
            ArrayList group = (ArrayList) moveGroups.get(i);
            int index = group.size() - 1;

            // Within one group only the first match found from the end is ended, because the break
            // leaves the group right after it.
            while (true) {
                if (index < 0) {
                    break;
                }

                MoveEntry move = (MoveEntry) group.get(index);
                if (move.holder != holder) {
                    --index;
                } else {
                    itemView.setTranslationY(0.0F);
                    itemView.setTranslationX(0.0F);
                    this.c(holder);
                    group.remove(index);
                    if (group.isEmpty()) {
                        moveGroups.remove(i);
                    }
                    break;
                }
            }
        }

        ArrayList additionGroups = this.additionsList;

        for (int i = additionGroups.size() - 1; i >= 0; --i) {
            ArrayList group = (ArrayList) additionGroups.get(i);
            if (group.remove(holder)) {
                itemView.setAlpha(1.0F);
                this.c(holder);
                if (group.isEmpty()) {
                    additionGroups.remove(i);
                }
            }
        }

        // The holder is removed from every running list, whichever one held it; removing an absent
        // holder changes nothing.
        this.addAnimations.remove(holder);
        this.changeAnimations.remove(holder);
        this.removeAnimations.remove(holder);
        this.moveAnimations.remove(holder);
        this.dispatchFinishedWhenDone();
    }

    @Override
    public final void e() {
        ArrayList moves = this.pendingMoves;

        for (int i = moves.size() - 1; i >= 0; --i) {
            MoveEntry move = (MoveEntry) moves.get(i);
            View itemView = move.holder.itemView;
            itemView.setTranslationY(0.0F);
            itemView.setTranslationX(0.0F);
            this.c(move.holder);
            moves.remove(i);
        }

        ArrayList removals = this.pendingRemovals;

        for (int i = removals.size() - 1; i >= 0; --i) {
            this.c((androidx.recyclerview.widget.n) removals.get(i));
            removals.remove(i);
        }

        ArrayList additions = this.pendingAdditions;

        for (int i = additions.size() - 1; i >= 0; --i) {
            androidx.recyclerview.widget.n holder = (androidx.recyclerview.widget.n) additions.get(i);
            holder.itemView.setAlpha(1.0F);
            this.c(holder);
            additions.remove(i);
        }

        ArrayList changes = this.pendingChanges;

        for (int i = changes.size() - 1; i >= 0; --i) {
            ChangeEntry change = (ChangeEntry) changes.get(i);
            androidx.recyclerview.widget.n holder = change.oldHolder;
            // Either holder of a change may already be null after an earlier endChangeAnimation,
            // so each is checked on its own.
            if (holder != null) {
                this.endChangeAnimation(change, holder);
            }

            holder = change.newHolder;
            if (holder != null) {
                this.endChangeAnimation(change, holder);
            }
        }

        changes.clear();
        // The four pending lists were just emptied, so f can only be true here because of grouped
        // or running entries.
        if (this.f()) {
            ArrayList moveGroups = this.movesList;

            for (int i = moveGroups.size() - 1; i >= 0; --i) {
                ArrayList group = (ArrayList) moveGroups.get(i);

                for (int j = group.size() - 1; j >= 0; --j) {
                    MoveEntry move = (MoveEntry) group.get(j);
                    View itemView = move.holder.itemView;
                    itemView.setTranslationY(0.0F);
                    itemView.setTranslationX(0.0F);
                    this.c(move.holder);
                    group.remove(j);
                    if (group.isEmpty()) {
                        moveGroups.remove(group);
                    }
                }
            }

            ArrayList additionGroups = this.additionsList;

            for (int i = additionGroups.size() - 1; i >= 0; --i) {
                ArrayList group = (ArrayList) additionGroups.get(i);

                for (int j = group.size() - 1; j >= 0; --j) {
                    androidx.recyclerview.widget.n holder = (androidx.recyclerview.widget.n) group.get(j);
                    holder.itemView.setAlpha(1.0F);
                    this.c(holder);
                    group.remove(j);
                    if (group.isEmpty()) {
                        additionGroups.remove(group);
                    }
                }
            }

            ArrayList changeGroups = this.changesList;

            for (int i = changeGroups.size() - 1; i >= 0; --i) {
                ArrayList group = (ArrayList) changeGroups.get(i);

                for (int j = group.size() - 1; j >= 0; --j) {
                    ChangeEntry change = (ChangeEntry) group.get(j);
                    androidx.recyclerview.widget.n holder = change.oldHolder;
                    if (holder != null) {
                        this.endChangeAnimation(change, holder);
                    }

                    holder = change.newHolder;
                    if (holder != null) {
                        this.endChangeAnimation(change, holder);
                    }

                    if (group.isEmpty()) {
                        changeGroups.remove(group);
                    }
                }
            }

            // Running view animations are cancelled only after the grouped entries have ended;
            // these lists are not cleared here.
            cancelAll(this.addAnimations);
            cancelAll(this.moveAnimations);
            cancelAll(this.changeAnimations);
            cancelAll(this.removeAnimations);
            ArrayList listeners = this.b;
            if (listeners.size() > 0) {
                StateHelper.fail(listeners.get(0));
                throw null;
            } else {
                listeners.clear();
            }
        }
    }

    @Override
    public final boolean f() {
        boolean running;
        if (!this.pendingAdditions.isEmpty() || !this.pendingChanges.isEmpty() || !this.pendingMoves.isEmpty() || !this.pendingRemovals.isEmpty() || !this.moveAnimations.isEmpty() || !this.addAnimations.isEmpty() || !this.changeAnimations.isEmpty() || !this.removeAnimations.isEmpty() || !this.movesList.isEmpty() || !this.additionsList.isEmpty() || !this.changesList.isEmpty()) {
            running = true;
        } else {
            running = false;
        }

        return running;
    }

    /**
     * Queues a move for holder to (toX, toY), starting from the given position plus the view's
     * current translation. Returns false and queues nothing when the view already shows at its
     * target.
     */
    public final boolean animateMove(androidx.recyclerview.widget.n holder, int fromX, int fromY, int toX, int toY) {
        View itemView = holder.itemView;
        // Adding the current translation lets an interrupted move continue from where the view
        // shows: fromX 100 with translation 20 starts at 120.
        fromX += (int) itemView.getTranslationX();
        fromY += (int) holder.itemView.getTranslationY();
        this.resetAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        // With toX 150 and a start of 120, deltaX is 30; only when both deltas are 0 is c called
        // and false returned.
        if (deltaX == 0 && deltaY == 0) {
            this.c(holder);
            return false;
        } else {
            // A negative translation keeps the view at its start after layout has moved it, so
            // deltaX 30 gives translationX -30; an axis with a zero delta is left untouched.
            if (deltaX != 0) {
                itemView.setTranslationX((float)(-deltaX));
            }

            if (deltaY != 0) {
                itemView.setTranslationY((float)(-deltaY));
            }

            ArrayList moves = this.pendingMoves;
            MoveEntry move = new MoveEntry();
            move.holder = holder;
            move.fromX = fromX;
            move.fromY = fromY;
            move.toX = toX;
            move.toY = toY;
            moves.add(move);
            return true;
        }
    }

    public final void dispatchFinishedWhenDone() {
        if (!this.f()) {
            ArrayList listeners = this.b;
            if (listeners.size() > 0) {
                StateHelper.fail(listeners.get(0));
                throw null;
            } else {
                listeners.clear();
            }
        }
    }

    /**
     * Goes backwards through changes, clearing holder from each entry it belongs to, and removes
     * an entry by identity once both its holders are null.
     */
    public final void clearChangeAnimations(androidx.recyclerview.widget.n holder, ArrayList changes) {
        for (int i = changes.size() - 1; i >= 0; --i) {
            ChangeEntry change = (ChangeEntry) changes.get(i);
            if (this.endChangeAnimation(change, holder) && change.oldHolder == null && change.newHolder == null) {
                changes.remove(change);
            }
        }
    }

    /**
     * Checks newHolder first, so a holder that is both old and new clears only newHolder on each
     * call. Returns false and touches nothing when holder is on neither side. Otherwise it resets
     * alpha to 1 and translation to 0, then calls c.
     */
    public final boolean endChangeAnimation(ChangeEntry change, androidx.recyclerview.widget.n holder) {
        if (change.newHolder == holder) {
            change.newHolder = null;
        } else {
            if (change.oldHolder != holder) {
                return false;
            }

            change.oldHolder = null;
        }

        holder.itemView.setAlpha(1.0F);
        holder.itemView.setTranslationX(0.0F);
        holder.itemView.setTranslationY(0.0F);
        this.c(holder);
        return true;
    }

    /**
     * Gives the view's animator the cached default interpolator, replacing any interpolator left
     * by an earlier animation, then ends this holder's records through d.
     */
    public final void resetAnimation(androidx.recyclerview.widget.n holder) {
        if (defaultInterpolator == null) {
            defaultInterpolator = (new ValueAnimator()).getInterpolator();
        }

        holder.itemView.animate().setInterpolator(defaultInterpolator);
        this.d(holder);
    }
}
