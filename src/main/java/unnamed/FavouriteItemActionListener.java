/*
 * Runs one of three actions for the favourite-pager page at a fixed position, chosen by kind. Each
 * click reads the adapter's pictures list at that position again, so the entry is whatever sits
 * there when the button is tapped. Sharing and outside playback pass a FileProvider content URI
 * under the package name plus ".provider", with read permission granted. Editing needs the host to
 * be a FavShowActivity, whose launcher starts the editor.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.talvora.gallery.activity.EditImageActivity;
import com.talvora.gallery.activity.FavShowActivity;
import com.talvora.gallery.activity.VideoPlayActivity;
import com.talvora.gallery.model.PictureData;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Buttons of one favourite-pager page (position): 0 shares the video, 1 edits the picture in
 * EditImageActivity (its result comes back to FavShowActivity's launcher), 2 plays the video in the
 * app's player or, as the "VideoPlayerOnOff" setting says, in an outside app.
 */
public final class FavouriteItemActionListener implements View.OnClickListener {
    public final FavouritePagerAdapter adapter;
    public final int position;
    public final int kind;

    public FavouriteItemActionListener(FavouritePagerAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.adapter.activity;
        PictureData pictureData = this.adapter.pictures.get(this.position);
        File file = new File(pictureData.getFilePath());
        switch (this.kind) {
            case 0: {
                // getUriForFile throws when the file lies outside the provider's configured paths;
                // unlike the playback case, that is not caught here.
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("video/*");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(share, "Share Video"));
                return;
            }
            case 1: {
                File folder = new File(MediaUtils.GALLERY_PATH);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                // The pattern HHmmss_dMyy gives, at 14:05:09, a name starting IMG_140509_,
                // followed by day, month and two-digit year with no zero padding.
                String outputPath = folder.getPath() + "/IMG_" + new SimpleDateFormat("HHmmss_dMyy", Locale.ENGLISH).format(new Date()) + ".jpeg";
                Intent intent = new Intent(activity, EditImageActivity.class);
                intent.putExtra("imagePath", file.getPath());
                intent.putExtra("outputPath", outputPath);
                ((FavShowActivity) activity).launcher.launch(intent);
                return;
            }
            default: {
                // A preference value of 1 picks the in-app player; any other value, including the
                // default 0 when the setting is unset, goes to the outside chooser.
                if (activity.getSharedPreferences("USER PREFS", 0).getInt("VideoPlayerOnOff", 0) == 1) {
                    Intent intent = new Intent(activity, VideoPlayActivity.class);
                    intent.putExtra("VIDEO_PATH", file.getPath());
                    activity.startActivity(intent);
                    return;
                }
                Uri uri;
                try {
                    uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                } catch (Exception e) {
                    uri = Uri.fromFile(file);
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // setFlags replaces any existing flags rather than adding to them, leaving only
                // the read grant.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "video/*");
                activity.startActivity(Intent.createChooser(intent, "Open Video"));
                return;
            }
        }
    }
}
