/*
 * Adds a draw listener to the decor view of each attached activity until drawCompleted is set.
 * Activities are kept in a weak set, so an activity that is no longer strongly reachable can still
 * be collected.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ActivityDrawTracker implements DrawListener {
  public volatile boolean drawCompleted;
  public final Set<Activity> pendingListeners =
      Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());


  @Override
  public final void onActivityAttached(Activity activity) {
    if (drawCompleted) {
      return;
    }
    // An activity already in the set returns here, so it never gets a second listener.
    if (!pendingListeners.add(activity)) {
      return;
    }
    View decor = activity.getWindow().getDecorView();
    decor.getViewTreeObserver().addOnDrawListener(new DrawListener2(this, decor));
  }
}
