/*
 * Routes a click by owner type and then by mode. A LocationImageListActivity owner uses its own
 * short mode table; any other owner is taken as HomeActivity. Home's share, delete, copy and move
 * act on the current tab, chosen by selectedPosition: 0 Pictures, 3 Videos, 4 Favourites. The
 * keypad modes edit the lock screen's passcode field, and mode 16 reads and writes the security
 * answer in the FavoriteStore preferences.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talvora.gallery.R;
import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.activity.LocationImageListActivity;
import com.talvora.gallery.activity.RecentAllImages_Activity;
import com.talvora.gallery.activity.StoryMainActivity;
import com.talvora.gallery.model.PictureData;
import com.talvora.gallery.util.FavoriteStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One click listener for Home's buttons, chosen by mode: 0 closes selection mode, 1 shares and 2
 * deletes the selected items of the current tab, 3 "forgot passcode", 4..13 type the digits 0..9,
 * 14 clears, 15 erases the last digit, 16 saves or checks the security answer, 17 opens the drawer,
 * 18 HD pictures, 19 stories, 20/21 the copy/move icons and 22/23 their rows: copy/move the selected pictures to an album.
 * With a LocationImageListActivity owner: 0/1 back, 2 select all, 3 share, 4 delete.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object owner;
    public final Context context;
    public final int mode;

    public ViewClickListener(Object owner, int mode) {
        this.owner = owner;
        // The owner must be a Context; any other object throws ClassCastException when the
        // listener is built.
        this.context = (Context) owner;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // This check comes first because the HomeActivity cast below would fail for this owner.
        if (this.owner instanceof LocationImageListActivity) {
            onLocationClick((LocationImageListActivity) this.owner);
            return;
        }
        // Any owner other than LocationImageListActivity must be a HomeActivity, or the click
        // throws ClassCastException.
        HomeActivity activity = (HomeActivity) this.owner;
        switch (this.mode) {
            case 0:
                activity.submitSelection();
                return;
            case 1:
                shareSelected(activity, selectedItems(activity));
                return;
            case 2:
                deleteSelected(activity, view);
                return;
            case 3:
                activity.showSecurityQuestion(1);
                return;
            case 14:
                activity.binding.lockScreen.etPasscode.setText("");
                return;
            case 15: {
                EditText passcode = activity.binding.lockScreen.etPasscode;
                String text = passcode.getText().toString();
                // On an empty field nothing happens; "123" becomes "12".
                if (text.length() > 0) {
                    passcode.setText(text.substring(0, text.length() - 1));
                }
                return;
            }
            case 16:
                saveSecurityAnswer(activity);
                return;
            case 17:
                activity.binding.drawerLayout.openDrawer(GravityCompat.START);
                return;
            case 18:
                activity.startActivity(new Intent(activity, RecentAllImages_Activity.class));
                return;
            case 19:
                activity.startActivity(new Intent(activity, StoryMainActivity.class));
                return;
            case 20:
            case 21:
            case 22:
            case 23:
                // Copy and move act only on the Pictures tab; on any other tab the click is
                // ignored. The mode's parity picks the action: 20 and 22 give "copy", 21 and 23
                // give "move".
                if (activity.selectedPosition == 0 && activity.pictureFragment != null) {
                    activity.pictureFragment.showAlbumSelectDialog(this.mode % 2 == 0 ? "copy" : "move");
                }
                return;
            default: {
                // Keypad: modes 4..13 are the digits 0..9; the passcode holds at most 4 digits and
                // HomeActivity checks it once the fourth is typed.
                EditText passcode = activity.binding.lockScreen.etPasscode;
                // Example: mode 7 types "3". A fifth digit is dropped because the length must be
                // below 4. Unlisted modes above 23 also land here and do nothing.
                if (this.mode >= 4 && this.mode <= 13 && passcode.getText().length() < 4) {
                    passcode.append(String.valueOf(this.mode - 4));
                }
                return;
            }
        }
    }

    /** The picture rows of the current tab's list (Pictures, Videos or Favourites). */
    private static ArrayList selectedItems(HomeActivity activity) {
        // The list stays null when the tab is not one of the three or its fragment is not in the
        // pager map. The result is then empty, and shareSelected shows its toast.
        List list = null;
        if (activity.selectedPosition == 0 && activity.pictureFragment != null) {
            list = activity.pictureFragment.photoList;
        } else if (activity.selectedPosition == 3 && activity.pagerAdapter.fragments.get("VideoFragment") instanceof VideoFragment) {
            list = ((VideoFragment) activity.pagerAdapter.fragments.get("VideoFragment")).videoList;
        } else if (activity.selectedPosition == 4 && activity.pagerAdapter.fragments.get("LocationFragment") instanceof FavouriteFragment) {
            list = ((FavouriteFragment) activity.pagerAdapter.fragments.get("LocationFragment")).items;
        }
        ArrayList selected = new ArrayList();
        if (list != null) {
            for (Object item : list) {
                if (item instanceof PictureData && ((PictureData) item).isSelected()) {
                    selected.add(item);
                }
            }
        }
        return selected;
    }

    /** ACTION_SEND_MULTIPLE with a content URI ("<package>.provider") for each selected file. */
    public static void shareSelected(Context context, List selected) {
        // An empty selection shows a toast instead of opening the chooser.
        if (selected.isEmpty()) {
            Toast.makeText(context, "Please select item", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        boolean videos = false;
        for (Object item : selected) {
            PictureData pictureData = (PictureData) item;
            videos |= pictureData.isVideo();
            // FileProvider throws IllegalArgumentException for a path outside the roots configured
            // for this authority.
            uris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(pictureData.getFilePath())));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType(videos ? "*/*" : "image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // The read grant lets the receiving app open the content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Share"));
    }

    private static void deleteSelected(HomeActivity activity, View view) {
        // Pictures uses its fragment's own delete sheet; Favourites reuses FavouriteClickListener
        // mode 1 with the clicked view.
        if (activity.selectedPosition == 0 && activity.pictureFragment != null) {
            activity.pictureFragment.showDeleteDialog();
        } else if (activity.selectedPosition == 3 && activity.pagerAdapter.fragments.get("VideoFragment") instanceof VideoFragment) {
            // The Video tab's delete sheet: PhotoActionListener 0 asks the system (Q and up), 2
            // deletes directly, 1 cancels.
            VideoFragment videoFragment = (VideoFragment) activity.pagerAdapter.fragments.get("VideoFragment");
            // onActivityResult removes every path this list holds, so it starts empty for this
            // request.
            videoFragment.filePath = new ArrayList<>();
            BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.WideDialog);
            dialog.setContentView(R.layout.dialog_delete);
            // The sheet is stored on the fragment as its open delete dialog.
            videoFragment.dialog = dialog;
            dialog.findViewById(R.id.txt_delete).setOnClickListener(new PhotoActionListener(videoFragment, dialog, PermissionUtil.isVersionQAbove() ? 0 : 2));
            dialog.findViewById(R.id.btn_cancel).setOnClickListener(new PhotoActionListener(videoFragment, dialog, 1));
            dialog.show();
        } else if (activity.selectedPosition == 4 && activity.pagerAdapter.fragments.get("LocationFragment") instanceof FavouriteFragment) {
            new FavouriteClickListener((FavouriteFragment) activity.pagerAdapter.fragments.get("LocationFragment"), 1).onClick(view);
        }
    }

    /**
     * First use (no answer saved yet): stores the chosen question and the answer, then opens the
     * vault. After "forgot": the answer must match the saved one; the passcode is then reset so a
     * new one is set next time, and the vault opens.
     */
    private static void saveSecurityAnswer(HomeActivity activity) {
        FavoriteStore store = activity.preferences;
        String answer = activity.binding.lockScreen.etAnswer.getText().toString().trim();
        // The answer is trimmed first, so whitespace alone counts as empty.
        if (answer.isEmpty()) {
            Toast.makeText(activity, "Please enter answer", Toast.LENGTH_SHORT).show();
            return;
        }
        // security_set separates recovery after "forgot" from first-time setup.
        if (store.preferences.getBoolean("security_set", false)) {
            // The match ignores case, so "Paris" matches a saved "paris". A wrong answer stays in
            // the field.
            if (!answer.equalsIgnoreCase(store.preferences.getString("security_ans", ""))) {
                Toast.makeText(activity, "Please enter correct answer!", Toast.LENGTH_SHORT).show();
                return;
            }
            // The saved question and answer are kept; only the passcode flag is cleared.
            store.editor.putBoolean("passcode_set", false).apply();
        } else {
            // The question is stored as the spinner's position in text form, for example "2" for
            // the third question.
            store.editor.putString("security_question", String.valueOf(activity.binding.lockScreen.spinnerQuestion.getSelectedItemPosition())).apply();
            store.editor.putString("security_ans", answer).apply();
            store.editor.putBoolean("security_set", true).apply();
        }
        // The answer field is cleared only on success, just before the vault opens.
        activity.binding.lockScreen.etAnswer.setText("");
        activity.openPrivateActivity();
    }

    private void onLocationClick(LocationImageListActivity activity) {
        switch (this.mode) {
            case 0:
            case 1:
                activity.onBackPressed();
                return;
            case 2:
                // Select all shows the checkbox and selects every picture row; other row types are
                // skipped.
                for (Object item : activity.pictureList) {
                    if (item instanceof PictureData) {
                        ((PictureData) item).setCheckboxVisible(true);
                        ((PictureData) item).setSelected(true);
                    }
                }
                activity.adapter.notifyDataSetChanged();
                // Runs after the adapter refresh so the activity's selection state reflects the
                // new selections.
                activity.updateSelectionState();
                return;
            case 3: {
                ArrayList selected = new ArrayList();
                for (Object item : activity.pictureList) {
                    if (item instanceof PictureData && ((PictureData) item).isSelected()) {
                        selected.add(item);
                    }
                }
                shareSelected(activity, selected);
                return;
            }
            // Mode 4 and any other unlisted mode reach this delete branch.
            default: {
                // Deletes through the system request; ResultConsumer 0 gets the outcome.
                ArrayList<String> paths = new ArrayList<>();
                for (Object item : activity.pictureList) {
                    if (item instanceof PictureData && ((PictureData) item).isSelected()) {
                        paths.add(((PictureData) item).getFilePath());
                    }
                }
                // With nothing selected, no request is made and no message is shown, unlike share.
                if (paths.isEmpty()) {
                    return;
                }
                // A null sender means no delete request could be built, and the user sees only a
                // generic error toast.
                android.content.IntentSender sender = PermissionUtil.createDeleteRequest(paths, activity);
                if (sender != null) {
                    activity.activityResultLauncher.launch(new androidx.activity.result.IntentSenderRequest.Builder(sender).build());
                } else {
                    Toast.makeText(activity, "Error...!", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
