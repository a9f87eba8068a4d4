/*
 * Handles the buttons of several small dialogs, with `kind` choosing one action per listener.
 * Album actions trim the typed name, make sure DCIM/My Album exists, create a subfolder for the
 * name, ask the media scanner to index it, and then may copy or move images into it. Other kinds
 * rename or start a story, add a text item to the editor, or close a bottom sheet to start file
 * work on the image or video viewer. The constructor fills all four fields once. Each branch casts
 * `owner`, `input` and `extra` to the types it needs, so a caller that pairs a kind with the wrong
 * objects gets a ClassCastException at click time.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.IntentSenderRequest;

import com.talvora.gallery.R;
import com.talvora.gallery.activity.AlbumImageActivity;
import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.activity.ImageShowActivity;
import com.talvora.gallery.activity.SelectActivity;
import com.talvora.gallery.activity.TextActivity;
import com.talvora.gallery.activity.VideoPlayerActivity;
import com.talvora.gallery.model.PictureData;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

import ja.burhanrashid52.photoeditor.TextStyleBuilder;

import java.io.File;
import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick. Kinds 0 to 9 have their own cases, and any other value takes
   * the default branch, which expects an AlbumActionListener owner.
   */
  public final int kind;

  /**
   * An EditText for kinds 0, 1, 3, 5, 6, 7 and the default branch, and a BottomSheetDialog for
   * kinds 2, 4, 8 and 9.
   */
  public final KeyEvent.Callback input;

  /**
   * Cast per kind: AlbumActionListener (default), AlbumImageListener (0), ViewClickListener (1),
   * ImageShowActivity (2, 4), AlbumDialogClickListener (3), AlternateEditHolder (5),
   * StoryMainClickListener (6), TextListener (7) and VideoPlayerActivity (8, 9).
   */
  public final Object owner;

  /**
   * The Dialog to dismiss for text-entry kinds, a File whose existence is checked for kinds 2 and
   * 8, or an ArrayList toggled with the current item for kinds 4 and 9.
   */
  public final Object extra;

  /**
   * Stores the values without checking them, so a mismatched kind and object only fails when the
   * button is clicked.
   */
  public ActionClickListener(final Object owner, final KeyEvent.Callback input,
      final Object extra, final int kind) {
    this.kind = kind;
    this.owner = owner;
    this.input = input;
    this.extra = extra;
  }

  /**
   * The folder work in each branch runs on the calling thread. The only new Thread started here is
   * the one for a copy in kind 3.
   */
  @Override public final void onClick(final View view) {
    final int kind = this.kind;
    final Object extra = this.extra;
    final Object owner = this.owner;
    final KeyEvent.Callback input = this.input;
    switch (kind) {
      // Album creation for an AlbumActionListener owner. For example, typing "  Trip " gives the
      // name "Trip" and the folder DCIM/My Album/Trip under external storage.
      default: {
        EditText editText = (EditText) input;
        final String trim = editText.getText().toString().trim();
        // An empty or all-whitespace name stops here with a toast, and the dialog stays open so
        // the user can retype.
        if (trim == null || trim.isEmpty()) {
          Toast.makeText(((AlbumActionListener) owner).fragment.getActivity(), "Please enter album name", 0).show();
          return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        sb.append(File.separator);
        sb.append("My Album");
        final File file = new File(String.valueOf(new File(sb.toString())));
        // The result of this mkdir is not checked. If the parent cannot be made, the child mkdir
        // below also fails, because mkdir does not create parents, and that path shows "Failed to
        // create album".
        if (!file.exists()) {
          file.mkdir();
        }
        editText = (EditText) input;
        sb = new StringBuilder();
        sb.append(file);
        sb.append("/");
        sb.append(trim);
        final File file2 = new File(sb.toString());
        // An existing folder with the same name is not reused. The user sees "Album name exists"
        // and the dialog closes with no copy or move.
        if (!file2.exists()) {
          if (!file2.mkdir()) {
            Toast.makeText(((AlbumActionListener) owner).fragment.getActivity(), "Failed to create album", Toast.LENGTH_SHORT).show();
            return;
          }
          // Asks the media scanner to index the new folder, with a ScanCompleteListener tagged 17
          // as the callback.
          MediaScannerConnection.scanFile(((AlbumActionListener) owner).fragment.getActivity(), new String[] { file2.getPath() },
              (String[]) null, (MediaScannerConnection.OnScanCompletedListener) new ScanCompleteListener(this, 17));
          final PictureFragment fragment = ((AlbumActionListener) owner).fragment;
          Toast.makeText(fragment.getActivity(), "Album created", 0).show();
          // The action string is compared without regard to case, so "copy" or "COPY" copies and
          // every other value moves.
          if (((AlbumActionListener) owner).action.equalsIgnoreCase("copy")) {
            fragment.copyImage(file2.getName(), file2.getPath());
          } else {
            fragment.moveImage(file2.getName(), file2.getPath());
          }
          ((Dialog) extra).dismiss();
        } else {
          Toast.makeText(((AlbumActionListener) owner).fragment.getActivity(), "Album name exists, failed to create", 0).show();
          ((Dialog) extra).dismiss();
        }
        break;
      }
      // The same album flow for an AlbumImageListener owner, with toasts shown through the
      // activity's application context.
      case 0: {
        EditText editText = (EditText) input;
        final String trim2 = editText.getText().toString().trim();
        if (trim2 == null || trim2.isEmpty()) {
          Toast.makeText(((AlbumImageListener) owner).activity.getApplicationContext(), "Please enter album name", 0).show();
          return;
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        sb2.append(File.separator);
        sb2.append("My Album");
        final File file3 = new File(String.valueOf(new File(sb2.toString())));
        if (!file3.exists()) {
          file3.mkdir();
        }
        editText = (EditText) input;
        sb2 = new StringBuilder();
        sb2.append(file3);
        sb2.append("/");
        sb2.append(trim2);
        final File file4 = new File(sb2.toString());
        if (!file4.exists()) {
          if (!file4.mkdir()) {
            Toast.makeText(((AlbumImageListener) owner).activity.getApplicationContext(), "Failed to create album", Toast.LENGTH_SHORT).show();
            return;
          }
          MediaScannerConnection.scanFile(((AlbumImageListener) owner).activity.getApplicationContext(), new String[] { file4.getPath() },
              (String[]) null, (MediaScannerConnection.OnScanCompletedListener) new ScanCompleteListener(this, 1));
          final AlbumImageActivity activity = ((AlbumImageListener) owner).activity;
          Toast.makeText(activity.getApplicationContext(), "Album created", 0).show();
          final int action = ((AlbumImageListener) owner).action;
          // `action` holds a view id here. Only R.id.imageCopy copies, and any other id moves.
          if (action != R.id.imageCopy) {
            activity.moveImage(file4.getName(), file4.getPath());
          } else {
            Log.e("TAG507", "onClick: " + file4.getPath());
            activity.copyImage(file4.getName(), file4.getPath());
          }
          ((Dialog) extra).dismiss();
        } else {
          Toast.makeText(((AlbumImageListener) owner).activity.getApplicationContext(), "Album name exists, failed to create", 0).show();
          ((Dialog) extra).dismiss();
        }
        break;
      }
      // Creates the album only, with no copy or move afterwards.
      case 1: {
        EditText editText = (EditText) input;
        final String trim3 = editText.getText().toString().trim();
        if (trim3 == null || trim3.isEmpty()) {
          Toast.makeText(((ViewClickListener) owner).context, "Please enter album name", 0).show();
          return;
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        sb3.append(File.separator);
        sb3.append("My Album");
        final File file5 = new File(String.valueOf(new File(sb3.toString())));
        if (!file5.exists()) {
          file5.mkdir();
        }
        editText = (EditText) input;
        sb3 = new StringBuilder();
        sb3.append(file5);
        sb3.append("/");
        // The emptiness check used the trimmed text, but this path takes the text as typed, so "
        // Trip " creates a folder whose name keeps its spaces.
        sb3.append(editText.getText().toString());
        final File file6 = new File(sb3.toString());
        if (!file6.exists()) {
          file6.mkdir();
          MediaScannerConnection.scanFile(((ViewClickListener) owner).context, new String[] { file6.getPath() }, (String[]) null, (MediaScannerConnection.OnScanCompletedListener) new ScanCompleteListener(this, 7));
          Toast.makeText(((ViewClickListener) owner).context, "Album created", 0).show();
          ((Dialog) extra).dismiss();
        } else {
          Toast.makeText(((ViewClickListener) owner).context, "Album name exists, failed to create", 0).show();
          ((Dialog) extra).dismiss();
        }
        break;
      }
      // Closes the sheet, then, if the File in `extra` still exists, posts a MediaUpdateTask
      // tagged 2 to the UI thread. Any exception in this block, including a bad cast, is printed
      // and swallowed.
      case 2:
        try {
          ((BottomSheetDialog) input).cancel();
          if (((File) extra).exists()) {
            ((ImageShowActivity) owner).runOnUiThread((Runnable) new MediaUpdateTask(this, 2));
          }
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        break;
      // The same album flow for an AlbumDialogClickListener owner, except for how a copy is
      // started.
      case 3: {
        EditText editText = (EditText) input;
        final String trim4 = editText.getText().toString().trim();
        if (trim4 == null || trim4.isEmpty()) {
          Toast.makeText(((AlbumDialogClickListener) owner).activity.getApplicationContext(), "Please enter album name", 0).show();
          return;
        }
        StringBuilder sb4 = new StringBuilder();
        sb4.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        sb4.append(File.separator);
        sb4.append("My Album");
        final File file7 = new File(String.valueOf(new File(sb4.toString())));
        if (!file7.exists()) {
          file7.mkdir();
        }
        editText = (EditText) input;
        sb4 = new StringBuilder();
        sb4.append(file7);
        sb4.append("/");
        sb4.append(trim4);
        final File file8 = new File(sb4.toString());
        if (!file8.exists()) {
          if (!file8.mkdir()) {
            Toast.makeText(((AlbumDialogClickListener) owner).activity.getApplicationContext(), "Failed to create album", Toast.LENGTH_SHORT).show();
            return;
          }
          MediaScannerConnection.scanFile(((AlbumDialogClickListener) owner).activity.getApplicationContext(), new String[] { file8.getPath() },
              (String[]) null, (MediaScannerConnection.OnScanCompletedListener) new ScanCompleteListener(this, 8));
          final ImageShowActivity activity = ((AlbumDialogClickListener) owner).activity;
          Toast.makeText(activity.getApplicationContext(), "Album created", 0).show();
          final String action2 = ((AlbumDialogClickListener) owner).action;
          if (!action2.equalsIgnoreCase("copy")) {
            activity.moveImage(file8.getName(), file8.getPath());
          } else {
            Log.e("TAG507", "onClick: " + file8.getPath());
            final String name = file8.getName();
            // For a copy, the folder path goes into moveTargetPath and the folder name into
            // moveSourcePath, both set before the ImageShowTask thread starts. A move instead
            // calls moveImage directly on this thread.
            activity.moveTargetPath = file8.getPath();
            activity.moveSourcePath = name;
            new Thread(new ImageShowTask(activity, 0)).start();
          }
          ((Dialog) extra).dismiss();
        } else {
          Toast.makeText(((AlbumDialogClickListener) owner).activity.getApplicationContext(), "Album name exists, failed to create", 0).show();
          ((Dialog) extra).dismiss();
        }
        break;
      }
      // Cancels the sheet before the try block, so a bad cast here throws unwrapped.
      case 4:
        ((BottomSheetDialog) input).cancel();
        try {
          final int currentItem = ((ImageShowActivity) owner).binding.viewPager.getCurrentItem();
          // A null or empty pictures list skips everything below, including the reset of
          // HomeActivity.isReady.
          if (((ImageShowActivity) owner).pictures != null && ((ImageShowActivity) owner).pictures.size() != 0) {
            ((ImageShowActivity) owner).sharePaths.add(((PictureData) ((ImageShowActivity) owner).pictures.get(currentItem)).getFilePath());
            // Toggles the current item in `extra` using equals: it is removed if present and added
            // if absent.
            if (((ArrayList) extra).contains(((ImageShowActivity) owner).pictures.get(currentItem))) {
              ((ArrayList) extra).remove(((ImageShowActivity) owner).pictures.get(currentItem));
            } else {
              ((ArrayList) extra).add(((ImageShowActivity) owner).pictures.get(currentItem));
            }
            // The delete request is launched only when one was created. A null request skips the
            // launch but still clears HomeActivity.isReady.
            final IntentSender writeRequest = PermissionUtil.createDeleteRequest(((ImageShowActivity) owner).sharePaths, (ImageShowActivity) owner);
            if (writeRequest != null) {
              ((ImageShowActivity) owner).intentSenderLauncher.launch(new IntentSenderRequest(writeRequest, (Intent) null, 0, 0));
            }
            HomeActivity.isReady = false;
          }
        } catch (Exception ex2) {
          // Failures are rethrown wrapped in RuntimeException, whereas kinds 2 and 9 only print
          // them.
          throw new RuntimeException(ex2);
        }
        break;
      // Renames the story on the activity reached through owner.target. It sets the name, saves it
      // through dbHelper, refreshes the title view, then posts a FileEvent with the activity's
      // position so other subscribers see the saved story.
      case 5: {
        final String trim5 = ((EditText) input).getText().toString().trim();
        if (!trim5.isEmpty()) {
          ((StoryActionListener) ((AlternateEditHolder) owner).target).activity.story.setName(trim5);
          ((StoryActionListener) ((AlternateEditHolder) owner).target).activity.dbHelper.saveStory(((StoryActionListener) ((AlternateEditHolder) owner).target).activity.story);
          ((StoryActionListener) ((AlternateEditHolder) owner).target).activity.binding.tvName.setText((CharSequence) ((StoryActionListener) ((AlternateEditHolder) owner).target).activity.story.getName());
          // Posted after the save, so any subscriber that reads the story gets the new name.
          RxBus.getDefault().post((Object) new FileEvent(0, ((StoryActionListener) ((AlternateEditHolder) owner).target).activity.position, ((StoryActionListener) ((AlternateEditHolder) owner).target).activity.story));
          ((Dialog) extra).dismiss();
        } else {
          Toast.makeText(((StoryActionListener) ((AlternateEditHolder) owner).target).activity, "Enter story name", 0)
              .show();
        }
        break;
      }
      // A non-empty name starts SelectActivity with request code 100, carrying the name under the
      // "story" extra. An empty name only shows a toast and keeps the dialog open.
      case 6: {
        final String trim6 = ((EditText) input).getText().toString().trim();
        if (trim6.isEmpty()) {
          Toast.makeText(((StoryMainClickListener) owner).activity, "Enter story name", 0).show();
        } else {
          ((StoryMainClickListener) owner).activity.startActivityForResult(new Intent(((StoryMainClickListener) owner).activity, SelectActivity.class).putExtra("story", trim6), 100);
          ((Dialog) extra).dismiss();
        }
        break;
      }
      // Adds a text item with the first font and the colour -1. The colour is stored on the
      // activity before it is read back into the style.
      case 7: {
        final String trim7 = ((EditText) input).getText().toString().trim();
        if (trim7.isEmpty()) {
          Toast.makeText(((TextListener) owner).activity, "Enter text", 0).show();
        } else {
          final TextStyleBuilder textProperties = new TextStyleBuilder();
          ((TextListener) owner).activity.textColor = -1;
          final TextActivity activity2 = ((TextListener) owner).activity;
          // Loads the first entry of `fonts` from the assets folder textfonts/. An empty fonts
          // array makes this throw.
          final Typeface typeface = Typeface.createFromAsset(activity2.getAssets(), "textfonts/" + ((TextListener) owner).activity.fonts[0]);
          final Integer color = ((TextListener) owner).activity.textColor;
          textProperties.withTextColor(color);
          // Throws if the typeface is null, before it is set on the style.
          Intrinsics.checkNotNullParameter(typeface, "textTypeface");
          textProperties.withTextFont(typeface);
          // Any active drawing is switched off before the text item is added.
          activity2.helper.addText(trim7, textProperties);
          ((Dialog) extra).dismiss();
        }
        break;
      }
      // Like kind 2 for VideoPlayerActivity, with `extra` the video's copy in the private folder,
      // but with no try block, so exceptions propagate.
      case 8:
        ((BottomSheetDialog) input).cancel();
        if (((File) extra).exists()) {
          ((VideoPlayerActivity) owner).runOnUiThread((Runnable) new MediaUpdateTask(this, 7));
        }
        break;
      // Same idea as kind 4 for the video viewer, but any failure is printed and swallowed.
      case 9:
        try {
          ((BottomSheetDialog) input).cancel();
          // favoriteList is replaced by a new list holding only the current item's path, so the
          // request covers exactly one file.
          final int currentItem = ((VideoPlayerActivity) owner).binding.viewPager.getCurrentItem();
          ((VideoPlayerActivity) owner).favoriteList = new ArrayList<>();
          ((VideoPlayerActivity) owner).favoriteList.add(((PictureData) ((VideoPlayerActivity) owner).pictureList.get(currentItem)).getFilePath());
          if (((ArrayList) extra).contains(((VideoPlayerActivity) owner).pictureList.get(currentItem))) {
            ((ArrayList) extra).remove(((VideoPlayerActivity) owner).pictureList.get(currentItem));
          } else {
            ((ArrayList) extra).add(((VideoPlayerActivity) owner).pictureList.get(currentItem));
          }
          final IntentSender writeRequest2 = PermissionUtil.createDeleteRequest(((VideoPlayerActivity) owner).favoriteList, (VideoPlayerActivity) owner);
          // Unlike kind 4, this branch leaves HomeActivity.isReady untouched.
          if (writeRequest2 != null) {
            ((VideoPlayerActivity) owner).resultLauncher.launch(new IntentSenderRequest(writeRequest2, (Intent) null, 0, 0));
          }
        } catch (Exception ex3) {
          ex3.printStackTrace();
        }
        break;
    }
  }
}
