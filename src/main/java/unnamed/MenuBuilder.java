package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * A menu's model as popup menus and action modes build it: its context, the callback told of its
 * events, the popups that show it (closed with it) and whether its visible items must be gathered
 * again.
 */
public class MenuBuilder {
    public final Context context;
    public final ArrayList<PopupHost> presenters = new ArrayList<>();
    public androidx.appcompat.widget.a callback;
    public boolean visibleItemsStale;

    public MenuBuilder(Context context) {
        this.context = context;
    }

    public void setCallback(androidx.appcompat.widget.a callback) {
        this.callback = callback;
    }

    /**
     * Dismisses each popup that shows this menu.
     */
    public void close(boolean allMenusAreClosing) {
        for (PopupHost host : new ArrayList<>(this.presenters)) {
            if (host.popup != null && host.popup.isShowing()) {
                host.popup.dismiss();
            }
        }
    }

    public void onItemVisibleChanged(MenuItemImpl item) {
        this.visibleItemsStale = true;
    }
}
