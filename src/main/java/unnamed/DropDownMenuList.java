package unnamed;

import android.content.Context;
import android.widget.ListView;

/**
 * The list of a drop-down popup; dropDown says whether it shows as a drop-down (not a dialog).
 */
public class DropDownMenuList extends ListView {
    public final boolean dropDown;

    public DropDownMenuList(Context context, boolean dropDown) {
        super(context);
        this.dropDown = dropDown;
    }
}
