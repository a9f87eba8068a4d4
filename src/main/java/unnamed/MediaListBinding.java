/*
 * Binding that holds 25 final view references for one layout: twelve LinearLayouts kept as btnKey0
 * to btnKey9, btnKeyClear and btnKeyDelete, then text views, four dot images, two edit texts, a
 * RelativeLayout, two panel layouts and a Spinner. Every field is set once, in the constructor,
 * from the argument in the same position.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public abstract class MediaListBinding extends ViewDataBinding {
    public final LinearLayout btnKey0;
    public final LinearLayout btnKey1;
    public final LinearLayout btnKey2;
    public final LinearLayout btnKey3;
    public final LinearLayout btnKey4;
    public final LinearLayout btnKey5;
    public final LinearLayout btnKey6;
    public final LinearLayout btnKey7;
    public final LinearLayout btnKey8;
    public final LinearLayout btnKey9;
    public final LinearLayout btnKeyClear;
    public final LinearLayout btnKeyDelete;
    public final TextView btnForgot;
    public final ImageView ivDot1;
    public final ImageView ivDot2;
    public final ImageView ivDot3;
    public final ImageView ivDot4;
    public final EditText etPasscode;
    public final RelativeLayout lockOverlay;
    public final LinearLayout passcodePanel;
    public final LinearLayout securityPanel;
    public final Spinner spinnerQuestion;
    public final TextView btnSaveAnswer;
    public final EditText etAnswer;
    public final TextView tvPasscodeTitle;

    /**
     * Arguments map by position, not by name: headerLayout becomes btnKey0, filterLayout becomes
     * btnKey4, footerLayout becomes btnKeyDelete and searchInput becomes etPasscode, so callers
     * must pass views in exactly this order.
     */
    public MediaListBinding(Object obj, View view, LinearLayout headerLayout, LinearLayout toolbarLayout,
            LinearLayout titleLayout, LinearLayout searchLayout, LinearLayout filterLayout, LinearLayout sortLayout,
            LinearLayout dateLayout, LinearLayout nameLayout, LinearLayout sizeLayout, LinearLayout typeLayout,
            LinearLayout optionsLayout, LinearLayout footerLayout, TextView titleText, ImageView backIcon,
            ImageView searchIcon, ImageView clearIcon, ImageView menuIcon, EditText searchInput,
            RelativeLayout rootLayout, LinearLayout inputLayout, LinearLayout spinnerLayout, Spinner spinner,
            TextView labelText, EditText noteInput, TextView countText) {
        // The view and obj are handed to ViewDataBinding before the fields are assigned.
        super(0, view, obj);
        this.btnKey0 = headerLayout;
        this.btnKey1 = toolbarLayout;
        this.btnKey2 = titleLayout;
        this.btnKey3 = searchLayout;
        this.btnKey4 = filterLayout;
        this.btnKey5 = sortLayout;
        this.btnKey6 = dateLayout;
        this.btnKey7 = nameLayout;
        this.btnKey8 = sizeLayout;
        this.btnKey9 = typeLayout;
        this.btnKeyClear = optionsLayout;
        this.btnKeyDelete = footerLayout;
        // The tail of the argument list fills the rest: titleText goes to btnForgot, the four
        // icons to ivDot1 to ivDot4, rootLayout to lockOverlay and countText to tvPasscodeTitle.
        this.btnForgot = titleText;
        this.ivDot1 = backIcon;
        this.ivDot2 = searchIcon;
        this.ivDot3 = clearIcon;
        this.ivDot4 = menuIcon;
        this.etPasscode = searchInput;
        this.lockOverlay = rootLayout;
        this.passcodePanel = inputLayout;
        this.securityPanel = spinnerLayout;
        this.spinnerQuestion = spinner;
        this.btnSaveAnswer = labelText;
        this.etAnswer = noteInput;
        this.tvPasscodeTitle = countText;
    }
}
