/*
 * Dispatches a view click to one of many screen actions chosen by an integer mode, so a single
 * listener class serves buttons across the app. The constructor stores a target object and a mode.
 * onClick switches on the mode, casts the target to the type that case expects, and then
 * navigates, closes a screen, saves a preference, requests permissions or shows a dialog. Several
 * cases also read or write static state held by other classes, such as the launch source, the home
 * screen instance and the selected-pictures list.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.Preference;

import com.talvora.gallery.Enhancepic.ImageProcessingActivity;
import com.talvora.gallery.R;
import com.talvora.gallery.activity.AboutActivity;
import com.talvora.gallery.activity.HdIntroActivity;
import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.activity.ImageMapActivity;
import com.talvora.gallery.activity.LanguageActivity;
import com.talvora.gallery.activity.NoInternetActivity;
import com.talvora.gallery.activity.PermissionActivity;
import com.talvora.gallery.activity.PrivacyPolicyActivity;
import com.talvora.gallery.activity.RecentAllImages_Activity;
import com.talvora.gallery.activity.SelectActivity;
import com.talvora.gallery.activity.SplashActivity;
import com.talvora.gallery.activity.VideoPlayActivity;
import com.talvora.gallery.activity.VideoPlayerActivity;
import com.talvora.gallery.adsworld.MyApplication;
import com.talvora.gallery.model.PictureData;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import iamutkarshtiwari.github.io.ananas.editimage.view.StickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Receiver of the action; its runtime type must match the cast in the case for `mode`, or
     * onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Public and not final, so reassigning it changes what the next click does without building a
     * new listener.
     */
    public int mode;
    /**
     * Callers using this constructor must pair `target` with the mode whose case casts to that
     * target's type. Any mode without a case of its own does nothing.
     */
    public ClickHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 1:
                ((Preference)this.target).performClick();
                return;
            case 2:
                // A null view, a missing tag or a tag that is not an Integer leaves the color
                // unchanged; otherwise the swatch's Integer tag is the color passed to the picker.
                if (view != null) {
                    final Object tag = view.getTag();
                    if (tag != null && tag instanceof Integer) {
                        ((ColorPickerView)this.target).setSelectedColor((int)tag);
                    }
                    return;
                }
                return;
            case 3:
                ((ImageProcessingActivity)this.target).onBackPressed();
                return;
            case 4:
                // Needs a non-null view for its context; 0 is the short toast duration.
                Toast.makeText(view.getContext(), "The boot layer was clicked", 0).show();
                return;
            case 5:
                ((AboutActivity)this.target).onBackPressed();
                return;
            case 6:
                final HdIntroActivity hdIntroActivity = (HdIntroActivity)this.target;
                // Starts the permission screen, finishes the intro and records that the first run
                // is over; commit() writes the flag synchronously, so it is stored before the
                // click returns.
                hdIntroActivity.startActivity(new Intent(hdIntroActivity, PermissionActivity.class));
                hdIntroActivity.finish();
                hdIntroActivity.getSharedPreferences("USER PREFS", 0).edit().putBoolean("isFirstTime", false).commit();
                return;
            case 7:
                ((ImageMapActivity)this.target).finish();
                return;
            case 8:
                final LanguageActivity languageActivity = (LanguageActivity)this.target;
                // The save button's animation plays on every click, whatever the launch source.
                languageActivity.findViewById(R.id.txt_save).startAnimation(languageActivity.animation);
                // Launch source 1 saves the chosen language and the flag that one has been picked,
                // then moves on to the intro; source 2 saves only the language and recreates the
                // home screen so it reloads with it. Any other source leaves the screen as it is.
                if (SplashActivity.launchSource == 1) {
                    final String selectedLanguage = languageActivity.selectedLanguage;
                    androidx.preference.PreferenceManager.getDefaultSharedPreferences(languageActivity).edit().putString("pref_selected_lang", selectedLanguage).apply();
                    androidx.preference.PreferenceManager.getDefaultSharedPreferences(languageActivity).edit().putBoolean("pref_selected_lang_bool", true).apply();
                    languageActivity.startActivity(new Intent(languageActivity, HdIntroActivity.class));
                    languageActivity.finish();
                }
                else if (SplashActivity.launchSource == 2) {
                    final String changedLanguage = languageActivity.selectedLanguage;
                    androidx.preference.PreferenceManager.getDefaultSharedPreferences(languageActivity).edit().putString("pref_selected_lang", changedLanguage).apply();
                    final Activity instance = HomeActivity.instance;
                    // With no live home screen the language is still saved, but this screen stays
                    // open.
                    if (instance != null) {
                        instance.recreate();
                        languageActivity.finish();
                    }
                }
                return;
            case 9:
                final NoInternetActivity noInternetActivity = (NoInternetActivity)this.target;
                noInternetActivity.findViewById(R.id.rel_tryagain).startAnimation(noInternetActivity.animation);
                // Closes only once a network is found; otherwise the user stays here and sees a
                // toast.
                if (MyApplication.isNetworkAvailable(noInternetActivity)) {
                    noInternetActivity.finish();
                    return;
                }
                Toast.makeText(noInternetActivity, "No Internet", 0).show();
                return;
            case 10:
                // From API 33 the media-read permissions plus media location replace the storage
                // pair; both sets add coarse and fine location.
                final int sdkInt = Build.VERSION.SDK_INT;
                final PermissionActivity permissionActivity = (PermissionActivity)this.target;
                String[] permissions;
                if (sdkInt >= 33) {
                    permissions = new String[] { "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_MEDIA_LOCATION", "android.permission.ACCESS_FINE_LOCATION" };
                }
                else {
                    permissions = new String[] { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION" };
                }
                try {
                    if (sdkInt >= 33) {
                        // 0 is PERMISSION_GRANTED. The home screen opens only when every
                        // permission in the set is granted, and a single missing one requests the
                        // whole set again, with 1000 as the request code the result callback
                        // receives.
                        if (androidx.core.content.ContextCompat.checkSelfPermission(permissionActivity, "android.permission.READ_MEDIA_IMAGES") == 0 && androidx.core.content.ContextCompat.checkSelfPermission(permissionActivity, "android.permission.READ_MEDIA_VIDEO") == 0 && androidx.core.content.ContextCompat.checkSelfPermission(permissionActivity, "android.permission.ACCESS_COARSE_LOCATION") == 0 && androidx.core.content.ContextCompat.checkSelfPermission(permissionActivity, "android.permission.ACCESS_MEDIA_LOCATION") == 0 && androidx.core.content.ContextCompat.checkSelfPermission(permissionActivity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                            permissionActivity.proceedToHome();
                        }
                        else {
                            androidx.core.app.ActivityCompat.requestPermissions(permissionActivity, permissions, 1000);
                        }
                    }
                    else if (androidx.core.content.ContextCompat.checkSelfPermission(permissionActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0 && androidx.core.content.ContextCompat.checkSelfPermission(permissionActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && androidx.core.content.ContextCompat.checkSelfPermission(permissionActivity, "android.permission.ACCESS_COARSE_LOCATION") == 0 && androidx.core.content.ContextCompat.checkSelfPermission(permissionActivity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        permissionActivity.proceedToHome();
                    }
                    else {
                        androidx.core.app.ActivityCompat.requestPermissions(permissionActivity, permissions, 1000);
                    }
                }
                catch (Exception ex) {}
                return;
            case 11:
                ((PrivacyPolicyActivity)this.target).onBackPressed();
                return;
            case 12:
                ((RecentAllImages_Activity)this.target).onBackPressed();
                return;
            case 13:
                ((Dialog)this.target).dismiss();
                return;
            case 14:
                // The static list is rebuilt from scratch on each confirm. Only PictureData
                // entries from `extraItems` (the picked ones) are kept and other item types are
                // skipped; an empty `extraItems` returns an empty list.
                SelectActivity.selectedPictures.clear();
                final SelectActivity selectActivity = (SelectActivity)this.target;
                int index = 0;
                while (index < selectActivity.extraItems.size()) {
                    if (selectActivity.extraItems.get(index) instanceof PictureData) {
                        SelectActivity.selectedPictures.add((PictureData)selectActivity.extraItems.get(index));
                    }
                    ++index;
                }
                final Intent intent = new Intent();
                // The intent carries the static list itself under "select_stories", along with the
                // story name.
                intent.putExtra("select_stories", SelectActivity.selectedPictures);
                intent.putExtra("story", selectActivity.storyName);
                // -1 is RESULT_OK. The result is set before finish() so the calling screen
                // receives it, and clearSelection() runs only after the list has been filled from
                // extraItems.
                selectActivity.setResult(-1, intent);
                selectActivity.clearSelection();
                selectActivity.finish();
                return;
            case 15:
                ((VideoPlayActivity)this.target).onBackPressed();
                return;
            case 16:
                final VideoOptionsMenu menu = (VideoOptionsMenu)this.target;
                // The options dialog closes first, even when the list is empty and nothing else
                // happens.
                menu.activity.optionsDialog.dismiss();
                final VideoPlayerActivity playerActivity = menu.activity;
                final String privatePath = MediaUtils.PRIVATE_DATA_PATH;
                final File file = new File(privatePath);
                // Creates the private folder and any missing parents before a file is moved into
                // it.
                if (!file.exists()) {
                    file.mkdirs();
                }
                final int position = playerActivity.position;
                final ArrayList<String> list = new ArrayList<String>();
                final ArrayList<PictureData> pictureList = playerActivity.pictureList;
                // An empty list skips both the move and the dialog; otherwise the file at the
                // player's current position is the one moved.
                if (pictureList.size() != 0) {
                    // The player's position is used as an index, so it must lie within
                    // pictureList.
                    final File file2 = new File(pictureList.get(playerActivity.position).getFilePath());
                    final File file3 = new File(privatePath);
                    final MoveFileTask moveTask = new MoveFileTask(playerActivity);
                    try {
                        // The move runs as a task. The favorite removal and the dialog below do
                        // not wait for it to finish; the confirm button checks that its copy is there.
                        moveTask.execute(file2, file3);
                        Log.e("hjhjjhjhjh", "moveToPrivate: " + file2.getAbsolutePath());
                        Log.e("hjhjjhjhjh", "moveToPrivate:111111 " + file3.getAbsolutePath());
                    }
                    catch (Exception ex2) {
                        ex2.printStackTrace();
                    }
                    // The path list holds just this one file, and that path is removed from
                    // favorites right away.
                    list.add(file2.getPath());
                    playerActivity.removeFavorite(file2.getPath());
                    // The two branches show the same layout. With all-files access the confirm
                    // button gets the video's copy; without it, the confirm button gets the path
                    // list and position, and the copy too.
                    if (PermissionUtil.isScopedStorage()) {
                        final BottomSheetDialog moveDialog = new BottomSheetDialog(playerActivity, R.style.WideDialog);
                        moveDialog.setContentView(R.layout.dialog_private);
                        ((TextView)moveDialog.findViewById(R.id.txt_delete)).setOnClickListener(new ActionClickListener(playerActivity, moveDialog, moveTask.copy, 8));
                        moveDialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCancelListener(moveDialog, 0));
                        moveDialog.show();
                    }
                    else {
                        final BottomSheetDialog deleteDialog = new BottomSheetDialog(playerActivity, R.style.WideDialog);
                        deleteDialog.setContentView(R.layout.dialog_private);
                        // Mode 1 is passed with the dialog, the one-path list and the position;
                        // the copy is set afterwards as a field rather than through the
                        // constructor.
                        final AlbumSelectClickListener confirm = new AlbumSelectClickListener(playerActivity, deleteDialog, list, position, 1);
                        confirm.copy = moveTask.copy;
                        ((TextView)deleteDialog.findViewById(R.id.txt_delete)).setOnClickListener(confirm);
                        deleteDialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCancelListener(deleteDialog, 1));
                        deleteDialog.show();
                    }
                }
                return;
            case 17:
                ((ImageAdapter)this.target).toolbarListener.OnImageToolbar(view);
                return;
            case 18:
                ((ImageAdapter)this.target).toolbarListener.OnImageToolbar(view);
                return;
            case 19:
                ((MenuClickListener)this.target).host.popupWindow.dismiss();
                ((MenuClickListener)this.target).host.callback.handleAction();
                return;
            case 20:
                ((MenuClickListener)this.target).host.popupWindow.dismiss();
                ((MenuClickListener)this.target).host.callback.handleAction();
                return;
        }
    }
}
