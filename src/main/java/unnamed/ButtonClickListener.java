/*
 * Each instance is bound to one action number and the pager activity, and onClick branches on that
 * number. Back is handled first, so it works even with no videos. Every other action first reads
 * the video at the pager's current item from the activity's pictureList. The favourite, delete and
 * menu branches work through the activity's store, binding and dialog fields and hand confirmation
 * taps to other listeners.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talvora.gallery.R;
import com.talvora.gallery.activity.VideoPlayerActivity;
import com.talvora.gallery.model.PictureData;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The video pager's buttons, by action: 0 back, 1 favourite on/off, 2 share, 3 delete (asks
 * first), 4 details, 5 the "more" menu (hide in the private folder). Each acts on the video at the
 * activity's current position.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final VideoPlayerActivity activity;
    public final int action;

    public ButtonClickListener(VideoPlayerActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity activity = this.activity;
        if (action == 0) {
            activity.onBackPressed();
            return;
        }
        // With no videos there is nothing at the current item to act on.
        if (activity.pictureList.isEmpty()) {
            return;
        }
        PictureData video = activity.pictureList.get(activity.binding.viewPager.getCurrentItem());
        switch (action) {
            case 1:
                // Turning a favourite off goes through removeFavorite with the file path; turning
                // it on appends the path to the stored list and saves the whole list back.
                if (video.isFavorite()) {
                    video.setFavorite(false);
                    activity.removeFavorite(video.getFilePath());
                } else {
                    video.setFavorite(true);
                    List<String> favorites = activity.favoritesStore.getFavoriteList();
                    // The store may return null when no list exists yet, so a fresh list is
                    // started.
                    if (favorites == null) {
                        favorites = new ArrayList<>();
                    }
                    favorites.add(video.getFilePath());
                    activity.favoritesStore.saveFavoriteList(favorites);
                }
                // Refreshed after either branch so the icon follows the new isFavorite flag.
                activity.updateFavoriteIcon();
                return;
            case 2:
                try {
                    // The file is shared as a content URI from the FileProvider whose authority is
                    // the package name plus ".provider", and the read-permission flag lets the
                    // chosen app open it. getUriForFile throws for a path outside the provider's
                    // roots, which ends in the catch and its toast.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(video.getFilePath()));
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("video/*");
                    share.putExtra(Intent.EXTRA_STREAM, uri);
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(Intent.createChooser(share, "Share Video"));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Not supported for video share..!", Toast.LENGTH_SHORT).show();
                }
                return;
            case 3:
                // Delete only opens the confirmation sheet; the delete itself runs in the listener
                // on txt_delete.
                BottomSheetDialog deleteDialog = new BottomSheetDialog(activity, R.style.WideDialog);
                deleteDialog.setContentView(R.layout.dialog_delete);
                // Android 11 and up delete through a system request; below, the MediaStore row
                // and the file are deleted directly.
                View.OnClickListener confirm = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        ? new ActionClickListener(activity, deleteDialog, new ArrayList<>(), 9)
                        : new FileDeleteListener(activity, deleteDialog, activity.binding.viewPager.getCurrentItem(), 2);
                deleteDialog.findViewById(R.id.txt_delete).setOnClickListener(confirm);
                deleteDialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCancelListener(deleteDialog, 0));
                deleteDialog.show();
                return;
            case 4:
                showDetails(video);
                return;
            // Covers action 5 and any number not matched above.
            default:
                View popupView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.menus_layout, null);
                // Wrap content in both directions and focusable; the popup is kept in
                // activity.optionsDialog.
                activity.optionsDialog = new PopupWindow(popupView, -2, -2, true);
                // Shown below the tapped button, shifted 20 px left and 30 px up.
                activity.optionsDialog.showAsDropDown(view, -20, -30);
                popupView.findViewById(R.id.rel_hide).setOnClickListener(new ClickHandler(new VideoOptionsMenu(activity), 16));
                // Copying to an album is offered for pictures only.
                popupView.findViewById(R.id.rel_copy).setVisibility(View.GONE);
        }
    }

    /** The details sheet (activity_iosdialog): name, type, date, resolution, size and path. */
    private void showDetails(PictureData video) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.WideDialog);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.activity_iosdialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        File file = new File(video.getFilePath());
        ((TextView) dialog.findViewById(R.id.txt_title)).setText(file.getName());
        ((LinearLayout) dialog.findViewById(R.id.duration_lay)).setVisibility(View.GONE);
        // Format, size, date and resolution are filled only for an existing file; otherwise those
        // views keep the layout's text, while title and path are always set.
        if (file.exists()) {
            ((TextView) dialog.findViewById(R.id.txt_format)).setText(MediaUtils.getMimeType(video.getFilePath()));
            ((TextView) dialog.findViewById(R.id.txt_file_size)).setText(Formatter.formatShortFileSize(activity, file.length()));
            ((TextView) dialog.findViewById(R.id.txt_time)).setText(new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.ENGLISH).format(file.lastModified()));
            TextView resolution = (TextView) dialog.findViewById(R.id.txt_resolution);
            // Width "1920" and height "1080" give "1920X1080"; a missing key yields null, parseInt
            // throws, and "--" is shown, as for a file the retriever cannot open.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(video.getFilePath());
                String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                resolution.setText(Integer.parseInt(width) + "X" + Integer.parseInt(height));
            } catch (Exception e) {
                resolution.setText("--");
            } finally {
                // Release sits in finally with its own catch, so the retriever is freed whether or
                // not reading worked and a failure there stays inside showDetails.
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        ((TextView) dialog.findViewById(R.id.txt_path)).setText(video.getFilePath());
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new ClickHandler(dialog, 13));
        dialog.show();
    }
}
