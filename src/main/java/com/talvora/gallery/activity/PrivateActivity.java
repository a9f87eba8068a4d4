/*
 * Lists the files in the private folder under date headers and supports selecting, sharing and
 * deleting them. onCreate starts a background thread running a PrivateActivityTask.
 * loadHiddenFiles does its file and metadata reads on the calling thread and ends by posting to
 * the UI thread. It builds a PictureData for each file with favorite, video and duration info,
 * groups the items by last-modified day, and flattens the groups into albumItems. Back leaves
 * selection mode first, and only finishes when the selection bar is hidden.
 */
package com.talvora.gallery.activity;

import android.app.ProgressDialog;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.appcompat.app.AppCompatActivity;

import com.talvora.gallery.R;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;
import com.talvora.gallery.util.FavoriteStore;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityItemHolder;
import unnamed.BindingInflater;
import unnamed.DeleteEvent;
import unnamed.ErrorHandler;
import unnamed.RxBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MediaUtils;
import unnamed.PermissionUtil;
import unnamed.PictureAdapter;
import unnamed.PrivateActivityTask;
import unnamed.PrivateAlbumActionHandler;
import unnamed.PrivateClickHandler;
import unnamed.PrivateItemHandler;
import unnamed.RemovedPathsEvent;
import unnamed.ResultContract;
import io.reactivex.schedulers.Schedulers;
import unnamed.TaskRunnable;
import unnamed.VariableComparator;

public class PrivateActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;
    public ActivityItemHolder binding;
    /**
     * Date keys from the grouping map in first-seen order, stored as Object and cast back to
     * String when headers are built.
     */
    public ArrayList<Object> albumList;
    /**
     * Flat grid data: an AlbumData header, then that day's PictureData entries, repeated for each
     * day. Selection code touches only the PictureData entries.
     */
    public final ArrayList<Object> albumItems = new ArrayList<>();
    public PictureAdapter adapter;
    public ProgressDialog deleteProgressDialog;
    /**
     * A new retriever is created for each video in loadHiddenFiles and released right after.
     */
    public MediaMetadataRetriever metadataRetriever;
    public ArrayList<String> selectedPaths;
    public FavoriteStore favoritesStore;
    public ActivityResultLauncher<IntentSenderRequest> activityResultLauncher;

    @Override
    public final void onBackPressed() {
        // While selection mode is showing, Back only clears it and keeps the screen open.
        if (binding.selectionLayout.getVisibility() == View.VISIBLE) {
            resetSelection();
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionUtil.applyLanguage(this, ErrorHandler.getSavedLanguage(this));
        binding = (ActivityItemHolder) BindingInflater.inflate(this, R.layout.activity_private);
        favoritesStore = FavoriteStore.getInstance(this);

        this.deleteProgressDialog = new ProgressDialog(this);
        this.deleteProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.deleteProgressDialog.setCancelable(false);
        this.deleteProgressDialog.setMessage("Delete images...");
        this.deleteProgressDialog.setCanceledOnTouchOutside(false);

        new Thread(new PrivateActivityTask(this, 3)).start();

        binding.backButton.setOnClickListener(new PrivateClickHandler(this, 0));
        binding.selectAllButton.setOnClickListener(new PrivateClickHandler(this, 1));
        binding.shareButton.setOnClickListener(new PrivateClickHandler(this, 2));
        binding.deleteButton.setOnClickListener(new PrivateClickHandler(this, 3));

        // Both bus streams here observe on the main thread, so their consumers can touch views.
        // distinctUntilChanged drops an event equal to the one just before it.
        RxBus.getDefault().register(this, RxBus.getDefault().ofType(DeleteEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new PrivateItemHandler(this, 2), new PrivateAlbumActionHandler(this, 2)));
        RxBus.getDefault().register(this, RxBus.getDefault().ofType(RemovedPathsEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new PrivateItemHandler(this, 1), new PrivateAlbumActionHandler(this, 1)));
        this.activityResultLauncher = registerForActivityResult(new ResultContract(), new PrivateAlbumActionHandler(this, 0));
    }

    /**
     * If the folder is missing, it posts TaskRunnable 17 with the folder to the UI thread and
     * builds no list. Otherwise it fills albumList and albumItems and posts PrivateActivityTask 0.
     */
    public final void loadHiddenFiles() throws IOException {
        File file = new File(MediaUtils.PRIVATE_DATA_PATH);

        LinkedHashMap<String, ArrayList<PictureData>> picturelist = new LinkedHashMap<>();

        if (!file.exists()) {
            runOnUiThread(new TaskRunnable(17, this, file));
        } else {
            File[] listedFiles = file.listFiles();
            // listFiles returns null when the path is not a readable directory, and requireNonNull
            // then throws.
            Objects.requireNonNull(listedFiles);
            List<File> files = Arrays.asList(listedFiles);

            Log.e("TAG263", "getHideData: " + files.size());

            // The grouping map keeps insertion order, so this sort also fixes the order of the
            // date headers and of the items under each.
            Collections.sort(files, new VariableComparator(this, 2));

            List<String> temp = favoritesStore.getFavoriteList();

            // A day-level pattern, so all files from one day get the same key whatever the time.
            // Month names follow the default locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy");
            Calendar calendar = Calendar.getInstance();
            String currentDate = simpleDateFormat.format(calendar.getTimeInMillis());
            // Subtracting one day through Calendar handles month and year rollover.
            calendar.add(Calendar.DATE, -1);
            String yesterdayDate = simpleDateFormat.format(calendar.getTimeInMillis());

            for (int i = 0; i < files.size(); i++) {
                File cFile = files.get(i);

                if (cFile != null && cFile.exists()) {
                    final DateFormat formatter = simpleDateFormat;

                    // Today's and yesterday's files are keyed "Today" and "Yesterday"; any other
                    // file keeps its formatted date as the key.
                    String date = formatter.format(cFile.lastModified());
                    if (date.equals(currentDate)) {
                        date = "Today";
                    } else if (date.equals(yesterdayDate)) {
                        date = "Yesterday";
                    }

                    PictureData data = new PictureData();
                    data.setFilePath(cFile.getPath());
                    data.setFileName(cFile.getName());
                    data.setFavorite(false);

                    // A case-insensitive scan of the whole favorites list for each file, stopping
                    // at the first match.
                    if (temp != null && temp.size() != 0) {
                        for (int res = 0; res < temp.size(); res++) {
                            if (temp.get(res).equalsIgnoreCase(cFile.getPath())) {
                                data.setFavorite(true);
                                break;
                            }
                        }
                    }

                    boolean flag = true;
                    String cPath = cFile.getPath();
                    try {
                        Log.e("PrivateActivity", "isImageFile:- " + cPath);
                        String mimeType = URLConnection.guessContentTypeFromName(cPath);
                        if (mimeType != null && mimeType.startsWith("image")) {
                            flag = false;
                        }
                    } catch (StringIndexOutOfBoundsException e) {
                        e.printStackTrace();
                        final String errorMessage = "Error: String index out of range";
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                    }
                    if (flag) {
                        data.setVideo(true);
                        try {
                            // setDataSource signals bad input with RuntimeException subclasses,
                            // and parse failures are wrapped in one. The outer catch handles both,
                            // and finally releases the retriever on every path.
                            metadataRetriever = new MediaMetadataRetriever();
                            metadataRetriever.setDataSource(cFile.getPath());
                            String str = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            try {
                                // extractMetadata gives milliseconds as text, or null, which
                                // parseLong rejects.
                                long time = Long.parseLong(str);
                                // The int cast holds values up to 2147483647 ms, about 24.8 days.
                                String duration = MediaUtils.formatDuration((int) time);
                                Log.e("PrivateActivity", "getHideData temp_duration: " + duration);

                                data.setDuration(duration);
                            } catch (NumberFormatException er) {
                                throw new RuntimeException(er);
                            }
                        } catch (RuntimeException ex) {
                            // Unreadable media: the item is kept without a duration.
                        } finally {
                            metadataRetriever.release();
                        }
                    } else {
                        data.setVideo(false);
                    }

                    // Gets the list for this date or starts a new one. The put below appends a new
                    // key at the end, so keys keep first-seen order.
                    ArrayList<PictureData> pictureData = picturelist.containsKey(date) ? picturelist.get(date) : new ArrayList<PictureData>();
                    if (pictureData == null) {
                        pictureData = new ArrayList<>();
                    }
                    pictureData.add(data);

                    picturelist.put(date, pictureData);
                }
            }

            albumList = new ArrayList<>(picturelist.keySet());
            for (int i = 0; i < albumList.size(); i++) {
                ArrayList<PictureData> items = picturelist.get(albumList.get(i));
                // Days with no items get no header.
                if (items != null && items.size() != 0) {
                    AlbumData data = new AlbumData();
                    data.setTitle((String) albumList.get(i));
                    data.setPictureData(items);

                    Log.e("TAG337", "getHideData: " + items.size());

                    albumItems.add(data);
                    albumItems.addAll(items);
                }
            }

            runOnUiThread(new PrivateActivityTask(this, 0));
        }
    }

    /**
     * Clears the checkbox and selection on every PictureData, redraws the grid and restores the
     * normal toolbar; the adapter may still be null.
     */
    public final void resetSelection() {
        for (int i = 0; i < albumItems.size(); i++) {
            if (albumItems.get(i) != null) {
                if (albumItems.get(i) instanceof PictureData) {
                    ((PictureData) albumItems.get(i)).setCheckboxVisible(false);
                    ((PictureData) albumItems.get(i)).setSelected(false);
                }
            }
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        binding.toolbarLayout.setVisibility(View.VISIBLE);
        binding.selectionLayout.setVisibility(View.GONE);
    }

}
