/*
 * Drives the text screen's buttons and its save. There is one instance per button, picked by mode,
 * and the mode-3 instance passes itself to saveAsFile, so the same object receives the outcome.
 * Modes 1 and 2 share the rvFonts list, putting a colour adapter or a font adapter in it and
 * showing it. A save shows progressDialog first, and both onSuccess and onFailure dismiss it. Only
 * a successful save sets a result and finishes the screen.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.talvora.gallery.R;
import com.talvora.gallery.activity.TextActivity;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.SaveSettings;

/**
 * The text screen's buttons: 0 asks for a text to add, 1 lists the text colours, 2 lists the fonts,
 * 3 saves the picture with its texts and returns it, any other value goes back. It is also the
 * save listener of mode 3.
 */
public final class TextClickListener implements View.OnClickListener, PhotoEditor.OnSaveListener {
    public final int mode;
    public final TextActivity activity;

    public TextClickListener(TextActivity textActivity, int i) {
        this.mode = i;
        this.activity = textActivity;
    }

    @Override
    public final void onClick(View view) {
        TextActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                // The add-text dialog: OK hands the EditText and the dialog to an
                // ActionClickListener of kind 7 that wraps a TextListener on this screen, and
                // Cancel gets a ClickHandler of kind 13.
                Dialog dialog = new Dialog(activity, R.style.WideDialog);
                dialog.setContentView(R.layout.dialog_add_text);
                EditText editText = (EditText) dialog.findViewById(R.id.edt_text);
                dialog.findViewById(R.id.btn_ok).setOnClickListener(new ActionClickListener(new TextListener(activity), editText, dialog, 7));
                dialog.findViewById(R.id.btn_cancel).setOnClickListener(new ClickHandler(dialog, 13));
                dialog.show();
                return;
            case 1:
                // A new adapter on every tap. Colours and fonts use the same RecyclerView, so only
                // the list opened last is shown.
                activity.binding.rvFonts.setAdapter(new PhotoGalleryAdapter(activity));
                activity.binding.rvFonts.setVisibility(View.VISIBLE);
                return;
            case 2:
                activity.binding.rvFonts.setAdapter(new PhotoGalleryAdapter(activity, activity.fonts, new TaskDispatcher(activity, 13), 1));
                activity.binding.rvFonts.setVisibility(View.VISIBLE);
                return;
            case 3:
                activity.progressDialog.show();
                // PNG is chosen because it keeps the alpha channel that setTransparencyEnabled
                // asks for.
                SaveSettings.Builder settings = new SaveSettings.Builder();
                settings.setClearViewsEnabled(true);
                settings.setTransparencyEnabled(true);
                settings.setCompressFormat(Bitmap.CompressFormat.PNG);
                // The outcome arrives through this listener, and its callbacks close the progress
                // dialog shown above.
                activity.helper.saveAsFile(activity.outputPath, settings.build(), this);
                return;
            default:
                // The back button and any mode outside 0 to 3 leave without setting a result, so
                // the caller gets no outputPath.
                activity.finish();
                return;
        }
    }

    /**
     * The saved picture is scanned into the media store and returned with RESULT_OK.
     */
    @Override
    public final void onSuccess(String imagePath) {
        // No callback is passed, so the screen does not wait for the scan to finish.
        MediaScannerConnection.scanFile(this.activity, new String[]{imagePath}, null, null);
        Intent intent = new Intent();
        intent.putExtra("outputPath", imagePath);
        // -1 is Activity.RESULT_OK; the caller reads the saved path from the outputPath extra.
        this.activity.setResult(-1, intent);
        this.activity.progressDialog.dismiss();
        this.activity.finish();
    }

    @Override
    public final void onFailure(Exception exception) {
        // After a failed save the screen stays open and no result is set.
        this.activity.progressDialog.dismiss();
        Toast.makeText(this.activity, "Could not save the picture", Toast.LENGTH_SHORT).show();
    }
}
