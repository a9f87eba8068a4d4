package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import com.talvora.gallery.R;
import com.talvora.gallery.activity.DrawActivity;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.List;
import java.util.Stack;

/**
 * mode picks the button: 0 toggles line drawing, 1 undoes, 2 redoes, 3 saves, and any other value
 * discards or exits.
 */
public final class DrawToolbarListener implements View.OnClickListener {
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
                    // Visible options mean drawing is on. This branch hides the options and
                    // disables drawing, and the other branch enables drawing and shows the drawing
                    // view.
                    if (activity.binding.lineOptions.getVisibility() == View.VISIBLE) {
                        DrawingView drawingView = activity.photoEditor.drawingView;
                        if (drawingView != null) {
                            drawingView.modeChanged = true;
                            drawingView.drawingDisabled = true;
                        }
                        activity.binding.lineButton.setImageDrawable(ContextDrawables.getDrawable(activity, R.drawable.ic_line_off));
                        activity.binding.lineOptions.setVisibility(View.GONE);

                    } else {
                        activity.binding.lineButton.setImageDrawable(ContextDrawables.getDrawable(activity, R.drawable.ic_line));
                        DrawingView drawingView = activity.photoEditor.drawingView;
                        if (drawingView != null) {
                            drawingView.modeChanged = true;
                            drawingView.drawingDisabled = false;
                            drawingView.setVisibility(View.VISIBLE);
                        }
                        activity.binding.lineOptions.setVisibility(View.VISIBLE);

                    }
                    break;
                case 1: {
                    // Undo the last added view, or the last stroke of a drawing view
                    EditorState history = activity.photoEditor.history;
                    // Acts only when history records at least one added view.
                    if (((EditorState) history.second).addedViewCount() > 0) {
                        EditorState views = (EditorState) history.second;
                        int last = views.addedViewCount() - 1;
                        View lastView = (View) ((List) views.second).get(last);
                        // A drawing view is undone one stroke at a time and stays on the editor.
                        // The early return skips the whole-view removal below.
                        if (lastView instanceof DrawingView) {
                            DrawingView drawingView = (DrawingView) lastView;
                            Stack paths = drawingView.paths;
                            if (!paths.empty()) {
                                // The stroke moves onto redoPaths so a redo can push it back.
                                drawingView.redoPaths.push(paths.pop());
                                drawingView.invalidate();
                            }
                            DrawingChangeListener listener = drawingView.changeListener;
                            if (listener != null) {
                                DrawingChangeHandler handler = (DrawingChangeHandler) listener;
                                EditorState state = handler.viewState;
                                // The handler's own list also drops its last view onto its third
                                // stack. Only a view that is not a drawing view is detached from
                                // the parent.
                                if (state.addedViewCount() > 0) {
                                    int index = state.addedViewCount() - 1;
                                    View removed = (View) ((List) state.second).remove(index);
                                    if (!(removed instanceof DrawingView)) {
                                        handler.parentView.removeView(removed);
                                    }
                                    ((Stack) state.third).push(removed);
                                }
                                if (handler.editorListener != null) {
                                    state.addedViewCount();
                                }
                            }
                            paths.empty();
                            return;
                        }
                        EditorState views1 = (EditorState) history.second;
                        int index = views1.addedViewCount() - 1;
                        // A view that is not a drawing view is removed from the added list and
                        // detached from the editor. It is then pushed onto the redo stack in
                        // history.second.third.
                        View removed = (View) ((List) views1.second).remove(index);
                        ((PhotoEditorView) history.first).removeView(lastView);
                        EditorState views2 = (EditorState) history.second;
                        ((Stack) views2.third).push(lastView);
                        Object tag = lastView.getTag();
                        if (tag instanceof ViewTag && (OnEditorListener) history.third != null) {
                            ViewTag viewTag = (ViewTag) tag;
                            ((EditorState) history.second).addedViewCount();
                        }
                    }
                    ((EditorState) history.second).addedViewCount();
                    break;
                }
                case 2: {
                    // Redo the last undone view, or the last undone stroke of a drawing view
                    EditorState history = activity.photoEditor.history;
                    // Acts only when the redo stack in history.second.third is not empty.
                    if (((Stack) ((EditorState) history.second).third).size() > 0) {
                        EditorState views = (EditorState) history.second;
                        int last = ((Stack) views.third).size() - 1;
                        // The top entry is peeked, not popped. For a drawing view it stays on the
                        // redo stack and only one stroke comes back.
                        Object top = ((Stack) views.third).get(last);
                        View lastView = (View) top;
                        if (lastView instanceof DrawingView) {
                            DrawingView drawingView = (DrawingView) lastView;
                            Stack redoPaths = drawingView.redoPaths;
                            if (!redoPaths.empty()) {
                                // The stroke returns to paths, mirroring the undo step.
                                drawingView.paths.push(redoPaths.pop());
                                drawingView.invalidate();
                            }
                            DrawingChangeListener listener = drawingView.changeListener;
                            if (listener != null) {
                                DrawingChangeHandler handler = (DrawingChangeHandler) listener;
                                EditorState state = handler.viewState;
                                // The handler's stack is popped only if it is not empty. The
                                // drawing view is appended to the handler's list either way.
                                if (((Stack) state.third).size() > 0) {
                                    Object popped = ((Stack) state.third).pop();
                                    View poppedView = (View) popped;
                                }
                                ((List) state.second).add(drawingView);
                                if (handler.editorListener != null) {
                                    state.addedViewCount();
                                }
                            }
                            redoPaths.empty();
                            return;
                        }
                        // This mirrors the undo: the entry is popped, re-attached to the editor
                        // and appended to the added list.
                        Object popped = ((Stack) ((EditorState) history.second).third).pop();
                        View poppedView = (View) popped;
                        ((PhotoEditorView) history.first).addView(lastView);
                        EditorState views1 = (EditorState) history.second;
                        ((List) views1.second).add(lastView);
                        Object tag = lastView.getTag();
                        if (tag instanceof ViewTag && (OnEditorListener) history.third != null) {
                            ViewTag viewTag = (ViewTag) tag;
                            ((EditorState) history.second).addedViewCount();
                        }
                    }
                    ((Stack) ((EditorState) history.second).third).size();
                    break;
                }
                case 3: {
                    activity.progressDialog.show();
                    // Saves as PNG with transparency. Bitmap.compress ignores the quality hint for
                    // PNG.
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                    SaveSettings settings = new SaveSettings();
                    settings.clearViewsEnabled = true;
                    settings.transparencyEnabled = true;
                    settings.compressFormat = format;
                    settings.quality = 100;
                    // On API 33 and above, both media-read permissions are required. Earlier
                    // versions require external storage read and write. If any check fails, no
                    // save is started.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (Permissions.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == 0
                                && Permissions.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO") == 0) {
                            // Each branch passes its own listener: SaveListener with mode 5 here,
                            // StorageSaveListener with mode 1 below.
                            activity.photoEditor.saveAsFile(activity.savePath, settings, new SaveListener(this, 5));
                        }
                    } else if (Permissions.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0
                            && Permissions.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        activity.photoEditor.saveAsFile(activity.savePath, settings, new StorageSaveListener(this, 1));
                    }
                    break;
                }
                default:
                    EditorState viewState = activity.photoEditor.viewState;
                    // With no added views and an empty redo stack, the activity closes without
                    // asking. Otherwise the user must confirm the discard.
                    if (viewState.addedViewCount() == 0 && ((Stack) viewState.third).size() == 0) {
                        activity.finish();
                    } else {
                        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                        builder.setTitle("Gallery");
                        builder.setMessage("Are you sure you want to Discard Changes?");
                        // Both buttons use DiscardDialogListener: mode 0 for YES and mode 1 for
                        // NO.
                        builder.setPositiveButton("YES", new DiscardDialogListener(this, 0));
                        builder.setNegativeButton("NO", new DiscardDialogListener(this, 1));
                        builder.create().show();
                    }
                    break;
            }
        }
    }
