/*
 * Click handler for the full-screen image viewer; the action code given at construction picks what
 * a click does to the picture on the current ViewPager page. The choices are to close, open the
 * editor, show the HD-quality dialog, open a hide/copy/move popup, toggle favorite, share, show
 * file details, or ask for delete confirmation. Each branch reads the picture from
 * activity.pictures at viewPager.getCurrentItem(), so the list and the pager must stay in step.
 * Popup and sheet buttons get their own listeners, which receive this listener, the activity or
 * the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.talvora.gallery.R;
import com.talvora.gallery.activity.EditImageActivity;
import com.talvora.gallery.activity.ImageShowActivity;
import com.talvora.gallery.activity.RecentAllImages_Activity;
import com.talvora.gallery.model.PictureData;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class ImageShowClickListener implements View.OnClickListener {
    public final  ImageShowActivity activity;
    /**
     * Action code: 0 close, 1 edit, 2 HD dialog, 3 popup menu, 4 favorite toggle, 5 share, 6
     * details, any other value delete.
     */
    public final int action;
    public ImageShowClickListener(ImageShowActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the delete branch assigns this; it holds the page index handed to
        // FileDeleteListener.
        int action;
        ImageShowActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            case 1:
                try {
                    File privateDataPath = new File(MediaUtils.GALLERY_PATH);
                    // The gallery folder must exist before the editor is given an output path
                    // inside it.
                    if (!privateDataPath.exists()) {
                        privateDataPath.mkdirs();
                    }
                    // The name uses the current clock in the pattern HHmmss_dMyy with an IMG_
                    // prefix and a .jpeg suffix. Day and month are unpadded, so the length of the
                    // name can vary.
                    String outputImageName = privateDataPath.getPath() + "/IMG_" + new SimpleDateFormat("HHmmss_dMyy", Locale.ENGLISH).format(new Date()) + ".jpeg";
                    Intent intent = new Intent(activity, EditImageActivity.class);
                    intent.putExtra("imagePath", ((PictureData) activity.pictures.get(activity.binding.viewPager.getCurrentItem())).getFilePath());
                    intent.putExtra("outputPath", outputImageName);
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 2:
                int currentIndex = activity.binding.viewPager.getCurrentItem();
                // The page index is checked against the list before use; a bad index or an empty
                // list only logs and returns.
                if (activity.pictures == null || activity.pictures.isEmpty() || currentIndex < 0 || currentIndex >= activity.pictures.size()) {
                    Log.e("ImageShowActivity", "Invalid index or empty displayImageList");
                    return;
                } else {
                    RecentAllImages_Activity.showHdQualityDialog(activity, ((PictureData) activity.pictures.get(currentIndex)).getFilePath());
                    return;
                }
            case 3:
                View popupView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.menus_layout, null);
                // -2 is WRAP_CONTENT for width and height; the true argument makes the popup
                // focusable. It opens under the clicked view, shifted 20 px left and 30 px up.
                activity.popupWindow = new PopupWindow(popupView, -2, -2, true);
                activity.popupWindow.showAsDropDown(view, -20, -30);
                View findViewById = popupView.findViewById(R.id.rel_hide);
                View findViewById2 = popupView.findViewById(R.id.rel_copy);
                // The three menu rows share the DialogClickListener type and are told apart by
                // codes 0 (hide row), 1 (copy row) and 2 (move row). Each receives this listener,
                // through which the activity can be reached.
                findViewById.setOnClickListener(new DialogClickListener(this, 0));
                findViewById2.setOnClickListener(new DialogClickListener(this, 1));
                popupView.findViewById(R.id.rel_move).setOnClickListener(new DialogClickListener(this, 2));
                return;
            case 4:
                try {
                    if (activity.pictures != null && activity.pictures.size() != 0) {
                        // Toggle: a favorite loses its mark in the icon, in the model and through
                        // removeFavorite. Otherwise all three gain it through the fill icon,
                        // setFavorite(true) and addFavorite.
                        if (((PictureData) activity.pictures.get(activity.binding.viewPager.getCurrentItem())).isFavorite()) {
                            activity.binding.favoriteIcon.setImageDrawable(ContextDrawables.getDrawable(activity, R.drawable.ic_heart_unfill));
                            ((PictureData) activity.pictures.get(activity.binding.viewPager.getCurrentItem())).setFavorite(false);
                            activity.removeFavorite(((PictureData) activity.pictures.get(activity.binding.viewPager.getCurrentItem())).getFilePath());
                            // In the favorites-only view an unfavorited picture has to leave the
                            // pager. It is removed from the list, a new adapter is set, and a
                            // DeleteEvent carrying its path is posted on RxBus for other
                            // subscribers.
                            if (activity.favoritesOnly) {
                                int position = activity.binding.viewPager.getCurrentItem();
                                ArrayList<String> deletePath = new ArrayList<>();
                                deletePath.add(((PictureData) activity.pictures.get(activity.binding.viewPager.getCurrentItem())).getFilePath());
                                // position was taken before the removal, so afterward it points at
                                // the picture that followed the removed one.
                                activity.pictures.remove(activity.binding.viewPager.getCurrentItem());
                                activity.pagerAdapter.notifyDataSetChanged();
                                // A new adapter makes the pager start again from its first page,
                                // which is why the current item is set explicitly below.
                                activity.pagerAdapter = new ImageAdapter(activity, activity.pictures, activity);
                                activity.binding.viewPager.setAdapter(activity.pagerAdapter);
                                RxBus.getDefault().post(new DeleteEvent(deletePath));
                                // The position is kept while it is still within the new list.
                                // Otherwise it steps back one. An emptied list closes the screen.
                                if (position < activity.pictures.size()) {
                                    activity.position = position;
                                    activity.binding.viewPager.setCurrentItem(position);
                                    activity.updateFavoriteIcon();
                                    return;
                                } else if (activity.pictures.size() == 0) {
                                    activity.finish();
                                    return;
                                } else {
                                    try {
                                        // Example: with five pictures, removing the last one
                                        // (position 4) leaves four. 4 is not below 4 and the list
                                        // is not empty, so the pager moves to 3.
                                        activity.binding.viewPager.setCurrentItem(position - 1);
                                        activity.updateFavoriteIcon();
                                        return;
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                        return;
                                    }
                                }
                            }
                        } else {
                            activity.binding.favoriteIcon.setImageDrawable(ContextDrawables.getDrawable(activity, R.drawable.ic_heart_fill));
                            ((PictureData) activity.pictures.get(activity.binding.viewPager.getCurrentItem())).setFavorite(true);
                            activity.addFavorite(((PictureData) activity.pictures.get(activity.binding.viewPager.getCurrentItem())).getFilePath());
                            return;
                        }
                    }
                    return;
                } catch (Exception e3) {
                    // Unlike the other actions, a failure while toggling is rethrown as an
                    // unchecked exception.
                    throw new RuntimeException(e3);
                }
            case 5:
                try {
                    if (activity.pictures != null && activity.pictures.size() != 0) {
                        File file = new File(((PictureData) activity.pictures.get(activity.binding.viewPager.getCurrentItem())).getFilePath());
                        // The content URI uses the authority "<package name>.provider".
                        // FileProvider.getUriForFile throws if no provider with that authority
                        // covers the file, and the outer catch then ends the click silently.
                        Uri fromFile = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
                        Intent share = new Intent("android.intent.action.SEND");
                        share.setType("image/*");
                        share.putExtra("android.intent.extra.STREAM", fromFile);
                        try {
                            activity.startActivity(Intent.createChooser(share, "Share Image"));
                            return;
                        } catch (Exception e4) {
                            e4.printStackTrace();
                            // 0 is Toast.LENGTH_SHORT; this toast shows only when no activity can
                            // take the share chooser.
                            Toast.makeText(activity, "Not supported for image share..!", 0).show();
                            return;
                        }
                    }
                    return;
                } catch (Exception e5) {
                    return;
                }
            case 6:
                try {
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.WideDialog);
                    // 1 is Window.FEATURE_NO_TITLE, and the ColorDrawable(0) below gives the sheet
                    // a transparent window background.
                    bottomSheetDialog.requestWindowFeature(1);
                    bottomSheetDialog.setCancelable(true);
                    bottomSheetDialog.setContentView(R.layout.activity_iosdialog);
                    bottomSheetDialog.setCanceledOnTouchOutside(true);
                    bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    TextView format = (TextView) bottomSheetDialog.findViewById(R.id.txt_format);
                    TextView time = (TextView) bottomSheetDialog.findViewById(R.id.txt_time);
                    TextView resolution = (TextView) bottomSheetDialog.findViewById(R.id.txt_resolution);
                    TextView fileSize = (TextView) bottomSheetDialog.findViewById(R.id.txt_file_size);
                    TextView path = (TextView) bottomSheetDialog.findViewById(R.id.txt_path);
                    ((LinearLayout) bottomSheetDialog.findViewById(R.id.duration_lay)).setVisibility(View.GONE);
                    TextView btnOk = (TextView) bottomSheetDialog.findViewById(R.id.btn_ok);
                    // With no pictures the sheet still opens, showing the layout's defaults and an
                    // OK button with no listener.
                    if (!(activity.pictures == null || activity.pictures.size() == 0)) {
                        ((TextView) bottomSheetDialog.findViewById(R.id.txt_title)).setText(((PictureData) activity.pictures.get(activity.binding.viewPager.getCurrentItem())).getFilePath());
                        File file2 = new File(((PictureData) activity.pictures.get(activity.binding.viewPager.getCurrentItem())).getFilePath());
                        // Format, size, date and resolution are filled only when the file exists;
                        // the title and path are set either way.
                        if (file2.exists()) {
                            format.setText(MediaUtils.getMimeType(((PictureData) activity.pictures.get(activity.binding.viewPager.getCurrentItem())).getFilePath()));
                            fileSize.setText(Formatter.formatShortFileSize(activity, file2.length()));
                            time.setText(new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.ENGLISH).format(Long.valueOf(file2.lastModified())));
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            try {
                                BitmapFactory.Options bounds = new BitmapFactory.Options();
                                // inJustDecodeBounds reads only the dimensions and decodes no
                                // pixels. A non-positive width or height means BitmapFactory could
                                // not read the file, so the video metadata keys are tried instead.
                                // Either way the text is width X height, such as 4000X3000.
                                bounds.inJustDecodeBounds = true;
                                BitmapFactory.decodeFile(file2.getPath(), bounds);
                                if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                                    resolution.setText(bounds.outWidth + "X" + bounds.outHeight);
                                } else {
                                    retriever.setDataSource(((PictureData) activity.pictures.get(activity.binding.viewPager.getCurrentItem())).getFilePath());
                                    // If a key is missing, requireNonNull throws; a non-numeric
                                    // value makes parseInt throw. Both land in the catch, which
                                    // shows "--".
                                    int heightm = Integer.parseInt((String) Objects.requireNonNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
                                    resolution.setText(Integer.parseInt((String) Objects.requireNonNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))) + "X" + heightm);
                                }
                            } catch (Exception e6) {
                                e6.printStackTrace();
                                resolution.setText("--");
                            } finally {
                                // release runs on every path, including when no data source was
                                // ever set.
                                retriever.release();
                            }
                        }
                        path.setText(((PictureData) activity.pictures.get(activity.binding.viewPager.getCurrentItem())).getFilePath());
                        btnOk.setOnClickListener(new DismissClickListener(bottomSheetDialog, 4));
                    }
                    bottomSheetDialog.show();
                    return;
                } catch (Exception e7) {
                    e7.printStackTrace();
                    return;
                }
            default:
                // The current page is stored in activity.lastIndex and sharePaths is reset before
                // either confirmation sheet opens.
                int lastIndex = activity.binding.viewPager.getCurrentItem();
                action = lastIndex;
                activity.lastIndex = lastIndex;
                activity.sharePaths = new ArrayList<>();
                ArrayList<String> removePaths = new ArrayList<>();
                // With scoped storage the delete button gets ActionClickListener and an empty
                // removePaths list. Otherwise it gets FileDeleteListener with the page index. Both
                // sheets use the same layout, and their cancel buttons use DismissClickListener
                // codes 2 and 3.
                if (PermissionUtil.isScopedStorage()) {
                    BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.WideDialog);
                    dialog.setContentView(R.layout.dialog_delete);
                    ((TextView) dialog.findViewById(R.id.txt_delete)).setOnClickListener(new ActionClickListener(activity, dialog, removePaths, 4));
                    dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissClickListener(dialog, 2));
                    dialog.show();
                    return;
                }
                BottomSheetDialog dialog2 = new BottomSheetDialog(activity, R.style.WideDialog);
                dialog2.setContentView(R.layout.dialog_delete);
                ((TextView) dialog2.findViewById(R.id.txt_delete)).setOnClickListener(new FileDeleteListener(this.activity, dialog2, action, 1));
                dialog2.findViewById(R.id.btn_cancel).setOnClickListener(new DismissClickListener(dialog2, 3));
                dialog2.show();
                return;
        }
    }
}
