/*
 * Restyles a text view in the text screen's photo editor when the editor asks to edit it: the
 * style is built from the activity's textColor and typeface fields as they stand at that moment.
 * Only that callback acts; the add, remove, view-change and touch callbacks are left empty.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.talvora.gallery.activity.TextActivity;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.TextStyleBuilder;
import ja.burhanrashid52.photoeditor.ViewType;

/**
 * Listens to the text screen's editor: a tapped text takes the colour and font chosen last.
 */
public final class TagHolder implements OnPhotoEditorListener {
    public final TextActivity activity;

    public TagHolder(TextActivity textActivity) {
        this.activity = textActivity;
    }

    @Override
    public final void onEditTextChangeListener(View rootView, String text, int colorCode) {
        // A fresh style on each call, so nothing from an earlier edit carries over. The colorCode
        // the editor passes is not used; the activity's chosen colour is.
        TextStyleBuilder style = new TextStyleBuilder();
        style.withTextColor(this.activity.textColor);
        // Before any font is picked the text keeps its own.
        if (this.activity.typeface != null) {
            style.withTextFont(this.activity.typeface);
        }
        // The text goes back unchanged; only its style follows the activity.
        this.activity.helper.editText(rootView, text, style);
    }

    @Override
    public final void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
    }

    @Override
    public final void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
    }

    @Override
    public final void onStartViewChangeListener(ViewType viewType) {
    }

    @Override
    public final void onStopViewChangeListener(ViewType viewType) {
    }

    @Override
    public final void onTouchSourceImage(MotionEvent event) {
    }
}
