/*
 * Leaves onDrawerStateChanged and onDrawerSlide empty, so subclasses implement only the open and
 * close callbacks.
 */
package unnamed;

import androidx.drawerlayout.widget.DrawerLayout.DrawerListener;
import android.view.View;

public abstract class DrawerListenerAdapter implements DrawerListener {
  @Override
  public void onDrawerStateChanged(int newState) {}

  @Override
  public void onDrawerSlide(View drawerView, float slideOffset) {}
}
