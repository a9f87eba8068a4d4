/*
 * Routes many unrelated callbacks of a gallery and photo-editing app through one class, with the
 * int mode choosing which behavior runs and how target is cast. Each interface method, or a helper
 * called on a holder built for that purpose, switches on mode or assumes one fixed target type.
 * The callbacks cover finishing a save with a media scan, brightness and saturation color filters,
 * actions of the favorites viewer, and RecyclerView edge measurement. They also cover a 3x3
 * scale-and-translate matrix and its inverse, and the Retrofit replies that drive the
 * image-processing screen through upload, status polling and result display. The rest handle a
 * story's popup menu, language selection, a recent-picture tap and a settings reply.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.text.format.Formatter;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.Enhancepic.ImageProcessingActivity;
import com.talvora.gallery.Enhancepic.RestorePhotosImageGeneratedActivity;
import com.talvora.gallery.Enhancepic.model.CommonModel;
import com.talvora.gallery.Enhancepic.model.ImageAdd;
import com.talvora.gallery.Enhancepic.model.ReplicateResultDetails;
import com.talvora.gallery.R;
import com.talvora.gallery.activity.EditImageActivity;
import com.talvora.gallery.activity.FavShowActivity;
import com.talvora.gallery.activity.LanguageActivity;
import com.talvora.gallery.activity.RecentAllImages_Activity;
import com.talvora.gallery.activity.SelectActivity;
import com.talvora.gallery.activity.StickerActivity;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.LanguageModel;
import com.talvora.gallery.model.PictureData;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import iamutkarshtiwari.github.io.ananas.editimage.view.BrightnessView;
import iamutkarshtiwari.github.io.ananas.editimage.view.SaturationView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each instance serves only the mode it was built with. A holder whose target does not match the
 * type its mode expects fails with a ClassCastException at the first cast inside the called
 * method.
 */
public final class AlternateEditHolder implements SaveResultListener, EmojiCallback, OnFailureListener, ValueSource, OnCompleteListener, Callback, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener, com.android.volley.Response.Listener<String> {
    /**
     * Public and not final. The float[] constructor writes it again after delegating to the int
     * constructor.
     */
    public int mode;
    /**
     * The object every method casts before use, such as an activity, a listener, a LayoutManager,
     * a Class, a continuation or a float[9]. Its runtime type is fixed by the mode passed at
     * construction.
     */
    public final Object target;

    // Mode 17 keeps a set of registered callbacks; every other mode holds a 3x3 matrix.
    public AlternateEditHolder(int i) {
        this.mode = i;
        if (i != 17) {
            // Zero-filled. invertMatrix treats indices 0 and 4 as the x and y scales and indices 2
            // and 5 as the x and y translations.
            this.target = new float[9];
        } else {
            this.target = new LinkedHashSet();
        }
    }

    @Override
    public void scanFileAndFinish() {
        // Mode 1 targets a DrawToolbarListener, mode 2 an EditImageActivity, and every other mode
        // a SaveClickListener whose activity owns outputPath. In each case the saved file is
        // handed to the media scanner with a ScanCompleteListener of kind 3, 5 or 12.
        switch (this.mode) {
            case 1:
                // scanFile returns before the scan ends. Mode 1 therefore sets the result,
                // dismisses the progress dialog and finishes the activity without waiting for the
                // scan callback.
                MediaScannerConnection.scanFile(((DrawToolbarListener) this.target).activity, new String[]{((DrawToolbarListener) this.target).activity.outputPath}, null, new ScanCompleteListener(this, 3));
                Intent intent = new Intent();
                // The caller gets the saved file's location under the "outputPath" extra. The -1
                // passed to setResult is Activity.RESULT_OK.
                intent.putExtra("outputPath", ((DrawToolbarListener) this.target).activity.outputPath);
                ((DrawToolbarListener) this.target).activity.setResult(-1, intent);
                ((DrawToolbarListener) this.target).activity.progressDialog.dismiss();
                ((DrawToolbarListener) this.target).activity.finish();
                return;
            case 2:
                // Nothing else happens here for mode 2. Any follow-up rests with the kind-5
                // listener once the scan completes.
                MediaScannerConnection.scanFile((EditImageActivity) this.target, new String[]{((EditImageActivity) this.target).outputPath}, null, new ScanCompleteListener(this, 5));
                return;
            default:
                MediaScannerConnection.scanFile(((SaveClickListener) this.target).activity, new String[]{((SaveClickListener) this.target).activity.outputPath}, null, new ScanCompleteListener(this, 12));
                return;
        }
    }

    /**
     * Mode 8: a tapped emoji is added to the emoji screen's picture.
     */
    @Override
    public void onEmojiClick(String emoji) {
        ((StickerActivity) this.target).helper.addEmoji(emoji);
    }

    @Override
    public Object apply(Object obj) {
        // Both branches call createColorFilter, which does its own switch on mode, so the argument
        // must be a Float in every mode.
        switch (this.mode) {
            case 15:
                return createColorFilter((Float) obj);
            default:
                return createColorFilter((Float) obj);
        }
    }

    /**
     * Mode 15 builds a brightness filter and every other mode builds a saturation filter. The
     * value is unboxed, so a null Float throws a NullPointerException.
     */
    public ColorMatrixColorFilter createColorFilter(Float f2) {
        Object obj = this.target;
        switch (this.mode) {
            case 15:
                BrightnessView brightnessView = (BrightnessView) obj;
                float floatValue = f2;
                int i = BrightnessView.f;
                brightnessView.getClass();
                ColorMatrix colorMatrix = new ColorMatrix();
                // Android's ColorMatrix is 4 rows by 5 columns, and the fifth column is an offset
                // added to each channel. The value lands in that column for red, green and blue,
                // and alpha is untouched. For example, a value of 30 turns a pixel (100, 100, 100)
                // into (130, 130, 130), and results are clamped to 0..255.
                colorMatrix.set(new float[]{1.0f, 0.0f, 0.0f, 0.0f, floatValue, 0.0f, 1.0f, 0.0f, 0.0f, floatValue, 0.0f, 0.0f, 1.0f, 0.0f, floatValue, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
                return new ColorMatrixColorFilter(colorMatrix);
            default:
                SaturationView saturationView = (SaturationView) obj;
                float floatValue2 = f2;
                int i2 = SaturationView.f;
                saturationView.getClass();
                ColorMatrix colorMatrix2 = new ColorMatrix();
                // setSaturation(0) gives grayscale and setSaturation(1) leaves colors unchanged.
                // Values above 1 boost saturation.
                colorMatrix2.setSaturation(floatValue2);
                return new ColorMatrixColorFilter(colorMatrix2);
        }
    }

    public Object call(Object obj) {
        // target must be a Class. The result is a boxed Boolean, and a null argument gives false.
        return ((Class) this.target).isInstance(obj);
    }

    public void showDeleteDialog() {
        FavShowActivity favShowActivity = (FavShowActivity) this.target;
        // The page index is read once when the sheet opens and handed to FileDeleteListener kind
        // 0. A delete tap acts on that captured index, not on whatever page is shown later.
        int currentItem = favShowActivity.binding.viewPager.getCurrentItem();
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(favShowActivity, R.style.WideDialog);
        bottomSheetDialog.setContentView(R.layout.dialog_delete);
        ((TextView) bottomSheetDialog.findViewById(R.id.txt_delete)).setOnClickListener(new FileDeleteListener(favShowActivity, bottomSheetDialog, currentItem, 0));
        bottomSheetDialog.findViewById(R.id.btn_cancel).setOnClickListener(new BottomSheetButtonListener(bottomSheetDialog, 0));
        bottomSheetDialog.show();
    }

    public void showInfoDialog() {
        String str;
        FavShowActivity favShowActivity = (FavShowActivity) this.target;
        // Fills a bottom sheet with the format, size, modified time, resolution and path of the
        // picture on the current page. Any exception thrown inside the outer try is printed, and
        // the sheet is not shown.
        favShowActivity.getClass();
        try {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(favShowActivity, R.style.WideDialog);
            // Feature 1 is Window.FEATURE_NO_TITLE, and ColorDrawable(0) below is fully
            // transparent so the layout draws its own background.
            bottomSheetDialog.requestWindowFeature(1);
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.setContentView(R.layout.activity_iosdialog);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            TextView textView = (TextView) bottomSheetDialog.findViewById(R.id.txt_format);
            TextView textView2 = (TextView) bottomSheetDialog.findViewById(R.id.txt_time);
            TextView textView3 = (TextView) bottomSheetDialog.findViewById(R.id.txt_resolution);
            TextView textView4 = (TextView) bottomSheetDialog.findViewById(R.id.txt_file_size);
            TextView textView5 = (TextView) bottomSheetDialog.findViewById(R.id.txt_path);
            LinearLayout linearLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.duration_lay);
            TextView textView6 = (TextView) bottomSheetDialog.findViewById(R.id.btn_ok);
            TextView textView7 = (TextView) bottomSheetDialog.findViewById(R.id.txt_title);
            // 8 is View.GONE, which hides the duration row.
            linearLayout.setVisibility(8);
            List list = favShowActivity.pictures;
            textView7.setText(((PictureData) list.get(favShowActivity.binding.viewPager.getCurrentItem())).getFilePath());
            File file = new File(((PictureData) list.get(favShowActivity.binding.viewPager.getCurrentItem())).getFilePath());
            // For a missing file, only the title and path are filled. The format, size, time and
            // resolution views keep the text from the layout.
            if (file.exists()) {
                textView.setText(MediaUtils.getMimeType(((PictureData) list.get(favShowActivity.binding.viewPager.getCurrentItem())).getFilePath()));
                textView4.setText(Formatter.formatShortFileSize(favShowActivity, file.length()));
                // hh together with a prints a 12-hour hour followed by an AM/PM marker.
                // Locale.ENGLISH fixes the month names.
                textView2.setText(new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.ENGLISH).format(Long.valueOf(file.lastModified())));
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(((PictureData) list.get(favShowActivity.binding.viewPager.getCurrentItem())).getFilePath());
                    // Keys 19 and 18 are METADATA_KEY_VIDEO_HEIGHT and METADATA_KEY_VIDEO_WIDTH,
                    // so the text reads width X height, such as "1920X1080". A missing key makes
                    // requireNonNull throw, which leads to the catch and the text "--".
                    String extractMetadata = mediaMetadataRetriever.extractMetadata(19);
                    Objects.requireNonNull(extractMetadata);
                    int parseInt = Integer.parseInt(extractMetadata);
                    String extractMetadata2 = mediaMetadataRetriever.extractMetadata(18);
                    Objects.requireNonNull(extractMetadata2);
                    str = Integer.parseInt(extractMetadata2) + "X" + parseInt;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    str = "--";
                } finally {
                    try {
                        // Runs in finally, so the retriever is released whether or not reading the
                        // metadata failed.
                        mediaMetadataRetriever.release();
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                // Pictures have no video keys: their size comes from the image's bounds.
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), bounds);
                // A decodable 4000 by 3000 photo replaces the earlier text with "4000X3000". A
                // file that cannot be decoded leaves the bounds non-positive, so the video size or
                // "--" stays.
                if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                    str = bounds.outWidth + "X" + bounds.outHeight;
                }
                textView3.setText(str);
            }
            textView5.setText(((PictureData) list.get(favShowActivity.binding.viewPager.getCurrentItem())).getFilePath());
            textView6.setOnClickListener(new BottomSheetButtonListener(bottomSheetDialog, 1));
            bottomSheetDialog.show();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    public void toggleFavorite() {
        // The current page's favorite flag decides the branch. A favorite is unmarked, removed
        // from storage, dropped from this list and announced with a DeleteEvent. A non-favorite is
        // marked, and its path is appended to the saved list.
        if (((PictureData) ((FavShowActivity) this.target).pictures.get(((FavShowActivity) this.target).binding.viewPager.getCurrentItem())).isFavorite()) {
            ((PictureData) ((FavShowActivity) this.target).pictures.get(((FavShowActivity) this.target).binding.viewPager.getCurrentItem())).setFavorite(false);
            ((FavShowActivity) this.target).removeFavorite(((PictureData) ((FavShowActivity) this.target).pictures.get(((FavShowActivity) this.target).binding.viewPager.getCurrentItem())).getFilePath());
            // The index and path are captured before the remove call below, because removal shifts
            // the list and the pager.
            int currentItem = ((FavShowActivity) this.target).binding.viewPager.getCurrentItem();
            ArrayList arrayList = new ArrayList();
            arrayList.add(((PictureData) ((FavShowActivity) this.target).pictures.get(((FavShowActivity) this.target).binding.viewPager.getCurrentItem())).getFilePath());
            ((FavShowActivity) this.target).pictures.remove(((FavShowActivity) this.target).binding.viewPager.getCurrentItem());
            ((FavShowActivity) this.target).adapter.notifyDataSetChanged();
            ((FavShowActivity) this.target).setupAdapter();
            // The DeleteEvent carries a list holding only the one removed path.
            RxBus.getDefault().post(new DeleteEvent(arrayList));
            // Paging after removal uses the index captured before it. With 5 items, removing index
            // 3 leaves 4 and 3 < 4, so the pager stays on 3 and shows the next item. Removing
            // index 4 of 5 gives 4 < 4 false, so it moves back to 3. An emptied list closes the
            // screen.
            if (currentItem < ((FavShowActivity) this.target).pictures.size()) {
                ((FavShowActivity) this.target).binding.viewPager.setCurrentItem(currentItem);
            } else if (((FavShowActivity) this.target).pictures.size() != 0) {
                // The step back to the previous page is wrapped in a try, and a failure is only
                // printed.
                try {
                    ((FavShowActivity) this.target).binding.viewPager.setCurrentItem(currentItem - 1);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } else {
                ((FavShowActivity) this.target).onBackPressed();
            }
        } else {
            ((PictureData) ((FavShowActivity) this.target).pictures.get(((FavShowActivity) this.target).binding.viewPager.getCurrentItem())).setFavorite(true);
            FavShowActivity favShowActivity = (FavShowActivity) this.target;
            String filePath = ((PictureData) favShowActivity.pictures.get(((FavShowActivity) this.target).binding.viewPager.getCurrentItem())).getFilePath();
            // A null stored list is replaced by a new empty one, so the first favorite still gets
            // saved.
            List list = favShowActivity.favorites.getFavoriteList();
            if (list == null) {
                list = new ArrayList();
            }
            list.add(filePath);
            favShowActivity.favorites.saveFavoriteList(list);
        }
    }

    /**
     * Mode 0 measures horizontally, giving the decorated right edge plus the right margin. Every
     * other mode measures vertically, using the bottom edge plus the bottom margin. For example, a
     * decorated right edge of 300 with a margin of 8 gives 308.
     */
    public int getViewEnd(View view) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ((RecyclerView.LayoutManager) obj).getDecoratedRight(view) + ((RecyclerView.LayoutParams) view.getLayoutParams()).rightMargin;
            default:
                return ((RecyclerView.LayoutManager) obj).getDecoratedBottom(view) + ((RecyclerView.LayoutParams) view.getLayoutParams()).bottomMargin;
        }
    }

    /**
     * Mirrors getViewEnd on the leading side, subtracting the margin. For example, a decorated
     * left edge of 100 with a margin of 8 gives 92, so end minus start is 216 and spans the view,
     * its decorations and both margins.
     */
    public int getViewStart(View view) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ((RecyclerView.LayoutManager) obj).getDecoratedLeft(view) - ((RecyclerView.LayoutParams) view.getLayoutParams()).leftMargin;
            default:
                return ((RecyclerView.LayoutManager) obj).getDecoratedTop(view) - ((RecyclerView.LayoutParams) view.getLayoutParams()).topMargin;
        }
    }

    public float[] copyMatrix() {
        float[] fArr = new float[9];
        // target must be a float[] of at least 9 entries, so the holder's mode must not be 17. The
        // caller gets an independent array, and target is never changed here.
        System.arraycopy((float[]) this.target, 0, fArr, 0, 9);
        return fArr;
    }

    // Inverts a scale-and-translate matrix.
    public AlternateEditHolder invertMatrix() {
        // Works on a copy, so this holder keeps its matrix. For x' = s*x + t, the inverse is x =
        // x'/s - t/s, and the same holds on the y axis.
        float[] copyMatrix = new AlternateEditHolder(copyMatrix()).copyMatrix();
        float f2 = copyMatrix[0];
        float f3 = copyMatrix[4];
        // For example, scale 2 with translation 10 inverts to scale 0.5 with translation -5, and
        // the point 3 maps to 16 and back to 3. A zero scale yields infinite entries, because
        // float division does not throw.
        copyMatrix[0] = 1.0f / f2;
        // Entries 1, 3, 6 and 7 are forced to 0 and entry 8 to 1. Only matrices without skew or
        // perspective invert correctly this way.
        copyMatrix[1] = 0.0f;
        copyMatrix[2] = ((float[]) this.target)[2] / f2 * -1.0f;
        copyMatrix[3] = 0.0f;
        copyMatrix[4] = 1.0f / f3;
        copyMatrix[5] = ((float[]) this.target)[5] / f3 * -1.0f;
        copyMatrix[6] = 0.0f;
        copyMatrix[7] = 0.0f;
        copyMatrix[8] = 1.0f;
        // Returned through the float[] constructor, so the new holder has mode 14.
        return new AlternateEditHolder(copyMatrix);
    }

    public void applyTransform() {
        // target must be a ClassHolder. Its context, class, extras and options are passed
        // unchanged to ActivityNavigator.launch.
        ActivityNavigator.launch(((ClassHolder) this.target).context, ((ClassHolder) this.target).targetClass, ((ClassHolder) this.target).extras, ((ClassHolder) this.target).options);
    }

    public void handleAction() {
        FavShowActivity favShowActivity = (FavShowActivity) this.target;
        // The screen's type picks the action. Type 0 moves the current picture into the private
        // directory on a background thread, type 1 opens the album picker, and type 2 drops the
        // current picture and posts a FileEvent. Any other type does nothing.
        int i2 = favShowActivity.type;
        if (i2 == 0) {
            // The progress dialog is shown before the thread starts and is not dismissed in this
            // method.
            favShowActivity.progressDialog.show();
            // The vault directory is created if absent before the background work starts. This
            // branch moves the picture of the page shown.
            File file = new File(MediaUtils.PRIVATE_DATA_PATH);
            if (!file.exists()) {
                file.mkdirs();
            }
            int i3 = favShowActivity.binding.viewPager.getCurrentItem();
            ArrayList arrayList = new ArrayList();
            File file2 = new File(((PictureData) favShowActivity.pictures.get(i3)).getFilePath());
            // FavRemoveHolder kind 0 gets the activity, the file, an empty list and the page
            // index, and runs off the main thread.
            new Thread(new FavRemoveHolder(favShowActivity, file2, arrayList, i3, 0)).start();
        } else if (i2 == 1) {
            ArrayList arrayList2 = favShowActivity.selectedAlbums;
            // With no albums, selectedIndex is -1. Otherwise the first album is preselected and
            // selectedIndex is 0, so OK has a target without a tap.
            if (arrayList2 == null || arrayList2.size() == 0) {
                favShowActivity.selectedIndex = -1;
            } else {
                favShowActivity.selectedIndex = 0;
                ((AlbumData) favShowActivity.selectedAlbums.get(0)).setSelect(true);
            }
            Dialog dialog = new Dialog(favShowActivity, R.style.WideDialog);
            dialog.requestWindowFeature(1);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_album_select);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Gravity 17 is Gravity.CENTER, which centers the dialog in the window.
            dialog.getWindow().setGravity(17);
            TextView textView = (TextView) dialog.findViewById(R.id.btn_cancel);
            TextView textView2 = (TextView) dialog.findViewById(R.id.btn_ok);
            ((ImageView) dialog.findViewById(R.id.add_album)).setVisibility(8);
            RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.albumRecyclerView);
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.lout_no_data);
            ((TextView) dialog.findViewById(R.id.txt_title)).setText(favShowActivity.getString(R.string.str_moveto));
            // An empty album list shows the no-data layout instead of the list. 0 is View.VISIBLE
            // and 8 is View.GONE.
            if (favShowActivity.selectedAlbums == null || favShowActivity.selectedAlbums.size() == 0) {
                recyclerView.setVisibility(8);
                linearLayout.setVisibility(0);
            } else {
                recyclerView.setVisibility(0);
                linearLayout.setVisibility(8);
                AlbumListAdapter albumListAdapter = new AlbumListAdapter(favShowActivity, favShowActivity.selectedAlbums);
                recyclerView.setLayoutManager(new LinearLayoutManager(favShowActivity));
                recyclerView.setAdapter(albumListAdapter);
                // clickListener is static, so the newest dialog's listener replaces any earlier
                // one.
                AlbumListAdapter.clickListener = new AlbumSelectListener(2, favShowActivity, albumListAdapter);
            }
            // OK gets UnhideClickListener kind 1 and cancel gets kind 0. Both receive the dialog
            // so they can close it.
            textView2.setOnClickListener(new UnhideClickListener(favShowActivity, dialog, 1));
            textView.setOnClickListener(new UnhideClickListener(favShowActivity, dialog, 0));
            dialog.show();
        } else if (i2 == 2) {
            int currentItem = favShowActivity.binding.viewPager.getCurrentItem();
            ArrayList arrayList3 = new ArrayList();
            // The path is read before the remove call, which discards the item.
            arrayList3.add(new File(((PictureData) favShowActivity.pictures.get(favShowActivity.binding.viewPager.getCurrentItem())).getFilePath()).getPath());
            favShowActivity.pictures.remove(favShowActivity.binding.viewPager.getCurrentItem());
            favShowActivity.adapter.notifyDataSetChanged();
            favShowActivity.setupAdapter();
            RxBus dispatcher = RxBus.getDefault();
            FileEvent fileEvent = new FileEvent();
            // Type 2 marks this event's kind. The single path travels in paths, and index is 0.
            fileEvent.type = 2;
            fileEvent.index = 0;
            fileEvent.paths = arrayList3;
            dispatcher.post(fileEvent);
            // Same paging rule as in toggleFavorite: stay on the old index while it is still in
            // the list, step back one otherwise, and leave the screen once nothing is left.
            if (currentItem < favShowActivity.pictures.size()) {
                favShowActivity.binding.viewPager.setCurrentItem(currentItem);
            } else if (favShowActivity.pictures.size() != 0) {
                try {
                    favShowActivity.binding.viewPager.setCurrentItem(currentItem - 1);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } else {
                favShowActivity.onBackPressed();
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        // Mode 0 ignores completion. Other modes resume a coroutine waiting on a Play services
        // Task: an exception becomes a failure result, a canceled task cancels the continuation,
        // and otherwise the task's result is delivered.
        switch (this.mode) {
            case 0:
                return;
            default:
                Exception exception = task.getException();
                Object obj = this.target;
                if (exception == null) {
                    // A canceled task reports no exception, so this test keeps it from reaching
                    // getResult and cancels the continuation instead.
                    if (task.isCanceled()) {
                        ((kotlinx.coroutines.CancellableContinuation) obj).cancel(null);
                        return;
                    } else {
                        ((kotlinx.coroutines.CancellableContinuation) obj).resumeWith(task.getResult());
                        return;
                    }
                } else {
                    ((kotlinx.coroutines.CancellableContinuation) obj).resumeWith(kotlin.ResultKt.createFailure(exception));
                    return;
                }
        }
    }

    /**
     * The Play services failure callback. Any mode other than 1, 2 or 9 drops the exception.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        // A failed save of modes 1, 2 and 9 is told as one of TaskDispatcher's types 5, 6 and 12.
        if (this.mode == 1 || this.mode == 2 || this.mode == 9) {
            new TaskDispatcher(this.target, this.mode == 1 ? 5 : this.mode == 2 ? 6 : 12).onFailure(exc);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.nav_add) {
            ((StoryActionListener) this.target).activity.startActivityForResult(new Intent(((StoryActionListener) this.target).activity, SelectActivity.class).putExtra("story", ((StoryActionListener) this.target).activity.story.getName()), 100);
        } else if (menuItem.getItemId() == R.id.nav_delete) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(((StoryActionListener) this.target).activity);
            builder.setMessage(((StoryActionListener) this.target).activity.getString(R.string.delete_story_msg));
            // The dialog cannot be dismissed by back or an outside tap, so the user must choose.
            // Yes goes to StoryDialogButtonListener kind 0 and No to kind 1.
            builder.setCancelable(false);
            builder.setPositiveButton("Yes", new StoryDialogButtonListener(this, 0));
            builder.setNegativeButton("No", new StoryDialogButtonListener(this, 1));
            builder.show();
        } else if (menuItem.getItemId() == R.id.nav_rename) {
            Dialog dialog = new Dialog(((StoryActionListener) this.target).activity, R.style.WideDialog);
            dialog.requestWindowFeature(1);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_add_text);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            ((TextView) dialog.findViewById(R.id.dialogTitle)).setText(((StoryActionListener) this.target).activity.getString(R.string.str_rename_story));
            final EditText editText = (EditText) dialog.findViewById(R.id.edt_text);
            editText.setText(((StoryActionListener) this.target).activity.story.getName());
            ((TextView) dialog.findViewById(R.id.btn_ok)).setOnClickListener(new ActionClickListener(this, editText, dialog, 5));
            ((TextView) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new AlbumCancelClickListener(8, this, dialog));
            dialog.show();
        } else if (menuItem.getItemId() == R.id.nav_share) {
            ArrayList pictureData = ((StoryActionListener) this.target).activity.story.getPictureData();
            ArrayList arrayList = new ArrayList();
            Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
            for (int i = 0; i < pictureData.size(); i++) {
                // Null entries and entries that are not PictureData are skipped. Each file is
                // shared through a content URI from the FileProvider whose authority is the
                // package name plus ".provider".
                if (pictureData.get(i) != null && (pictureData.get(i) instanceof PictureData)) {
                    arrayList.add(FileProvider.getUriForFile(((StoryActionListener) this.target).activity, ((StoryActionListener) this.target).activity.getPackageName() + ".provider", new File(((PictureData) pictureData.get(i)).getFilePath())));
                }
            }
            intent.setType("*/*");
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
            // content URIs. 268435456, added below, is FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(1);
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
            intent.addFlags(268435456);
            ((StoryActionListener) this.target).activity.startActivity(Intent.createChooser(intent, "Share with..."));
        }
        return false;
    }


    @Override // retrofit2.Callback
    public void onResponse(Call call, Response response) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                if (((CommonModel) response.body()) != null) {
                    Dialog dialog = ((ImageProcessingActivity) obj).waitDialog;
                    if (dialog == null) {
                        dialog = null;
                    }
                    dialog.dismiss();
                    CommonModel commonModel = (CommonModel) response.body();
                    if (commonModel != null && commonModel.getStatus() == 1) {
                        ((ImageProcessingActivity) obj).finish();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (response != null) {
                    ReplicateResultDetails replicateResultDetails = (ReplicateResultDetails) response.body();
                    if (replicateResultDetails != null) {
                        ReplicateResultDetails replicateResultDetails2 = (ReplicateResultDetails) response.body();
                        if (replicateResultDetails2 == null) {
                            return;
                        }
                        String process_status = replicateResultDetails2.getProcess_status();
                        // Status "2" means done, "-1" means failed, and anything else means still
                        // running. areEqual copes with a null status, which falls to the
                        // still-running branch.
                        if (Intrinsics.areEqual(process_status, "2")) {
                            ReplicateResultDetails replicateResultDetails3 = (ReplicateResultDetails) response.body();
                            if (replicateResultDetails3 == null) {
                                return;
                            }
                            String image = replicateResultDetails3.getImage();
                            ReplicateResultDetails replicateResultDetails4 = (ReplicateResultDetails) response.body();
                            if (replicateResultDetails4 == null) {
                                return;
                            }
                            String output_1 = replicateResultDetails4.getOutput_1();
                            ImageProcessingActivity imageProcessingActivity = (ImageProcessingActivity) obj;
                            ProgressHolder progressHolder = imageProcessingActivity.processingTask;
                            if (progressHolder != null) {
                                // Removing the queued poll stops the 10-second loop before the
                                // screen is left.
                                imageProcessingActivity.mainHandler.removeCallbacks(progressHolder);
                            }
                            // If the activity is already finishing, the result screen is not
                            // opened.
                            if (!imageProcessingActivity.isFinishing()) {
                                Intent intent = new Intent(imageProcessingActivity.getApplicationContext(), RestorePhotosImageGeneratedActivity.class);
                                // The result screen gets the input image, the output image and the
                                // aspect ratio under these extra names.
                                intent.putExtra("inputImage", image);
                                intent.putExtra("outputImage", output_1);
                                intent.putExtra("aspectRation", imageProcessingActivity.aspectRatio);
                                imageProcessingActivity.startActivity(intent);
                                imageProcessingActivity.finish();
                                return;
                            }
                            return;
                        } else if (Intrinsics.areEqual(process_status, "-1")) {
                            ImageProcessingActivity imageProcessingActivity2 = (ImageProcessingActivity) obj;
                            ProgressHolder progressHolder2 = imageProcessingActivity2.processingTask;
                            if (progressHolder2 != null) {
                                imageProcessingActivity2.mainHandler.removeCallbacks(progressHolder2);
                            }
                            Toast.makeText(imageProcessingActivity2.getApplicationContext(), "Something went wrong. please try again later..", 1).show();
                            imageProcessingActivity2.finish();
                            return;
                        } else {
                            ImageProcessingActivity imageProcessingActivity3 = (ImageProcessingActivity) obj;
                            Handler handler = imageProcessingActivity3.mainHandler;
                            ProgressHolder progressHolder3 = imageProcessingActivity3.processingTask;
                            if (progressHolder3 != null) {
                                // Still running means the same ProgressHolder is posted again
                                // after 10000 ms, so polling repeats every 10 seconds until status
                                // "2" or "-1". If no task is set, polling stops.
                                handler.postDelayed(progressHolder3, 10000);
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                ImageAdd imageAdd = (ImageAdd) response.body();
                // Only a reply with status 1 continues. Any other status, or a null body, ends the
                // flow with no message.
                if (imageAdd != null && imageAdd.getStatus() == 1) {
                    ImageAdd imageAdd2 = (ImageAdd) response.body();
                    if (imageAdd2 == null) {
                        return;
                    }
                    ((ImageProcessingActivity) ((UploadTask) obj).owner).width = String.valueOf(imageAdd2.getId());
                    ImageProcessingActivity imageProcessingActivity4 = (ImageProcessingActivity) ((UploadTask) obj).owner;
                    ImageAdd imageAdd3 = (ImageAdd) response.body();
                    if (imageAdd3 == null) {
                        return;
                    }
                    imageProcessingActivity4.height = imageAdd3.getUid().toString();
                    ((ImageProcessingActivity) ((UploadTask) obj).owner).processingTask = new ProgressHolder((ImageProcessingActivity) ((UploadTask) obj).owner, 1);
                    ((ImageProcessingActivity) ((UploadTask) obj).owner).uploadImage();
                    return;
                }
                return;
        }
    }

    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable th) {
        // Mode 0 closes the wait dialog and shows a toast, and mode 1 only shows a toast. Any
        // other mode shows a toast and finishes the screen. The 1 passed to makeText is
        // Toast.LENGTH_LONG.
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                Dialog dialog = ((ImageProcessingActivity) obj).waitDialog;
                if (dialog == null) {
                    dialog = null;
                }
                dialog.dismiss();
                Toast.makeText(((ImageProcessingActivity) obj).getApplicationContext(), "Something went wrong...", 1).show();
                return;
            case 1:
                // A failed poll posts no new one, so polling ends here while the screen stays
                // open.
                Toast.makeText(((ImageProcessingActivity) obj).getApplicationContext(), "Failed to load data", 1).show();
                return;
            default:
                Toast.makeText(((ImageProcessingActivity) ((UploadTask) obj).owner).getApplicationContext(), "Something went wrong. Please Try again later.", 1).show();
                th.getMessage();
                ((ImageProcessingActivity) ((UploadTask) obj).owner).finish();
                return;
        }
    }

    /**
     * Mode 5: the row at position of LanguageActivity's list was tapped; it becomes the one ticked
     * language, saved when the user confirms.
     */
    public void selectLanguage(int position) {
        LanguageActivity languageActivity = (LanguageActivity) this.target;
        // Every flag is cleared before one is set, so exactly one language is ticked. A position
        // outside the list throws IndexOutOfBoundsException.
        for (LanguageModel model : languageActivity.languages) {
            model.setLanselected(false);
        }
        LanguageModel chosen = languageActivity.languages.get(position);
        chosen.setLanselected(true);
        // Only the code is stored here. The earlier choice is overwritten on each tap.
        languageActivity.selectedLanguage = chosen.getLangcode();
    }

    /**
     * Mode 6: a picture of the recent-images list was tapped (target is the MediaUpdateTask kind 5
     * that built the list, whose TaskRunnable holds the RecentAllImages_Activity); the HD quality
     * choice opens for that picture.
     */
    public void onPhotoClick(String imagePath) {
        // The activity is reached through two nested target fields, so both holders must be of the
        // expected types.
        RecentAllImages_Activity activity = (RecentAllImages_Activity) ((TaskRunnable) ((MediaUpdateTask) this.target).target).target;
        RecentAllImages_Activity.showHdQualityDialog(activity, imagePath);
    }

    /**
     * Mode 12: the reply of the remote settings request (MyApplication, target); DispatchRunnable
     * type 8 stores its values. A reply that is not JSON is logged and changes nothing.
     */
    @Override // com.android.volley.Response.Listener
    public void onResponse(String response) {
        try {
            // run() is called directly rather than on a new thread, so the values are stored on
            // the thread that delivers the reply.
            new DispatchRunnable(null, 8, this, new JSONObject(response)).run();
        } catch (JSONException e) {
            Log.e("admdfdjkdfj22", "onResponse: " + e.getMessage());
        }
    }

    public AlternateEditHolder(Object obj, int i) {
        this.mode = i;
        // The general constructor: target is stored as given, and the mode decides how later calls
        // cast it.
        this.target = obj;
    }

    public AlternateEditHolder(float[] fArr) {
        // this(14) creates the zero-filled 9-entry array first. The loop copies fArr.length
        // entries, so a shorter input leaves trailing zeros and a longer one throws
        // ArrayIndexOutOfBoundsException.
        this(14);
        this.mode = 14;
        int length = fArr.length;
        for (int i = 0; i < length; i++) {
            ((float[]) this.target)[i] = fArr[i];
        }
    }
}
