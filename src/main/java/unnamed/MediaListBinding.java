package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Binding that holds the views of one media list layout. Every field is final and set once in the
 * constructor, so holders can keep references to them.
 */
public abstract class MediaListBinding extends BaseBinding {
    public final LinearLayout headerLayout;
    public final LinearLayout toolbarLayout;
    public final LinearLayout titleLayout;
    public final LinearLayout searchLayout;
    public final LinearLayout filterLayout;
    public final LinearLayout sortLayout;
    public final LinearLayout dateLayout;
    public final LinearLayout nameLayout;
    public final LinearLayout sizeLayout;
    public final LinearLayout typeLayout;
    public final LinearLayout optionsLayout;
    public final LinearLayout footerLayout;
    public final TextView titleText;
    public final ImageView backIcon;
    public final ImageView searchIcon;
    public final ImageView clearIcon;
    public final ImageView menuIcon;
    public final EditText searchInput;
    public final RelativeLayout rootLayout;
    public final LinearLayout inputLayout;
    public final LinearLayout spinnerLayout;
    public final Spinner spinner;
    public final TextView labelText;
    public final EditText noteInput;
    public final TextView countText;

    /**
     * The views arrive in the same order as the fields are declared and are stored as given, with
     * no null checks. A caller that swaps two arguments of the same type, for example two
     * LinearLayouts, compiles but binds the wrong view.
     */
    public MediaListBinding(Object obj, View view, LinearLayout headerLayout, LinearLayout toolbarLayout,
            LinearLayout titleLayout, LinearLayout searchLayout, LinearLayout filterLayout, LinearLayout sortLayout,
            LinearLayout dateLayout, LinearLayout nameLayout, LinearLayout sizeLayout, LinearLayout typeLayout,
            LinearLayout optionsLayout, LinearLayout footerLayout, TextView titleText, ImageView backIcon,
            ImageView searchIcon, ImageView clearIcon, ImageView menuIcon, EditText searchInput,
            RelativeLayout rootLayout, LinearLayout inputLayout, LinearLayout spinnerLayout, Spinner spinner,
            TextView labelText, EditText noteInput, TextView countText) {
        // The view and obj are handed to BaseBinding before the fields are assigned.
        super(0, view, obj);
        this.headerLayout = headerLayout;
        this.toolbarLayout = toolbarLayout;
        this.titleLayout = titleLayout;
        this.searchLayout = searchLayout;
        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        this.dateLayout = dateLayout;
        this.nameLayout = nameLayout;
        this.sizeLayout = sizeLayout;
        this.typeLayout = typeLayout;
        this.optionsLayout = optionsLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.menuIcon = menuIcon;
        this.searchInput = searchInput;
        this.rootLayout = rootLayout;
        this.inputLayout = inputLayout;
        this.spinnerLayout = spinnerLayout;
        this.spinner = spinner;
        this.labelText = labelText;
        this.noteInput = noteInput;
        this.countText = countText;
    }
}
