/*
 * Routes clicks from the drawing screen's toolbar buttons to the DrawActivity's photo editor,
 * binding and dialogs, using the mode fixed at construction. Line drawing is toggled with the line
 * options panel's visibility as its only state. Saving first checks storage or media permissions
 * and shows the progress dialog before the editor writes to the activity's output path. Leaving
 * finishes the activity at once only when the editor's cache is empty. Otherwise it asks for
 * confirmation first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.talvora.gallery.R;
import com.talvora.gallery.activity.DrawActivity;

import ja.burhanrashid52.photoeditor.SaveSettings;

/**
 * mode picks the button: 0 toggles line drawing, 1 undoes, 2 redoes, 3 saves, 5 clears, and any
 * other value discards or exits.
 */
public final class DrawToolbarListener implements View.OnClickListener {
        /**
         * Fixed per instance, so each toolbar button gets its own listener object rather than
         * sharing one.
         */
        public final int mode;
        public final DrawActivity activity;

        public DrawToolbarListener(DrawActivity act, int mode) {
            this.mode = mode;
            this.activity = act;
        }

        @Override
        public void onClick(View v) {
            int mode = this.mode;
            DrawActivity activity = this.activity;
            switch (mode) {
                case 0:
                    // The panel's visibility doubles as the on/off flag for line drawing, so brush
                    // mode, icon and panel must be switched together or they drift apart.
                    if (activity.binding.lineOptions.getVisibility() == View.VISIBLE) {
                        activity.photoEditor.setBrushDrawingMode(false);
                        activity.binding.lineButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_line_off));
                        activity.binding.lineOptions.setVisibility(View.GONE);

                    } else {
                        activity.binding.lineButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_line));
                        activity.photoEditor.setBrushDrawingMode(true);
                        activity.binding.lineOptions.setVisibility(View.VISIBLE);

                    }
                    break;
                case 1:
                    // Undo the last added view, or the last stroke of a drawing view
                    activity.photoEditor.undo();
                    break;
                case 2:
                    // Redo the last undone view, or the last undone stroke of a drawing view
                    activity.photoEditor.redo();
                    break;
                case 5:
                    // Clear removes every view and stroke
                    activity.photoEditor.clearAllViews();
                    break;
                case 3: {
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                    SaveSettings.Builder settings = new SaveSettings.Builder();
                    // Views are cleared after saving and the PNG keeps its alpha channel, so
                    // transparent areas stay transparent in the output file.
                    settings.isClearViewsEnabled = true;
                    settings.isTransparencyEnabled = true;
                    settings.compressFormat = format;
                    settings.compressQuality = 100;
                    // From API 33 the media read permissions are checked, and below it the legacy
                    // external storage pair. The value 0 is PackageManager.PERMISSION_GRANTED, and
                    // both permissions of a pair must be granted. If either is missing, this click
                    // neither saves nor shows progress.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == 0
                                && ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO") == 0) {
                            // Each branch passes its own listener: TaskDispatcher with type 5 here,
                            // AlternateEditHolder with mode 1 below.
                            activity.progressDialog.show();
                            activity.photoEditor.saveAsFile(activity.outputPath, settings.build(), new TaskDispatcher(this, 5));
                        }
                    } else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0
                            && ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        activity.progressDialog.show();
                        activity.photoEditor.saveAsFile(activity.outputPath, settings.build(), new AlternateEditHolder(this, 1));
                    }
                    break;
                }
                default:
                    // An empty cache closes the screen at once. Otherwise YES and NO get
                    // DiscardDialogListener instances with modes 0 and 1, each bound to this
                    // activity.
                    if (activity.photoEditor.isCacheEmpty()) {
                        activity.finish();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle("Gallery");
                        builder.setMessage("Are you sure you want to Discard Changes?");
                        builder.setPositiveButton("YES", new DiscardDialogListener(activity, 0));
                        builder.setNegativeButton("NO", new DiscardDialogListener(activity, 1));
                        builder.create().show();
                    }
                    break;
            }
        }
    }
