package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.talvora.gallery.R;
import com.talvora.gallery.activity.StoryMainActivity;

/**
 * Clicks on the stories screen, by mode: 0 the fragment container (it takes the tap so it does not
 * reach the views below), 1 back, 2 "add": asks the new story's name (dialog_add_text), whose OK
 * button (ActionClickListener kind 6) goes on to pick the pictures.
 */
public final class StoryMainClickListener implements View.OnClickListener {
    public final StoryMainActivity activity;
    public final int mode;

    public StoryMainClickListener(StoryMainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                return;
            case 1:
                activity.onBackPressed();
                return;
            default:
                Dialog dialog = new Dialog(activity, R.style.WideDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_add_text);
                dialog.setCanceledOnTouchOutside(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                ((TextView) dialog.findViewById(R.id.dialogTitle)).setText(activity.getString(R.string.str_create_story));
                EditText editText = (EditText) dialog.findViewById(R.id.edt_text);
                dialog.findViewById(R.id.btn_ok).setOnClickListener(new ActionClickListener(this, editText, dialog, 6));
                dialog.findViewById(R.id.btn_cancel).setOnClickListener(new ClickHandler(dialog, 13));
                dialog.show();
        }
    }
}
