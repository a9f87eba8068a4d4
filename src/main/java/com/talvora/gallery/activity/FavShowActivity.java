/*
 * Shows the pictures of the shared MediaUtils.selected list in a view pager. Each picture is
 * flagged as a favorite when its path matches, ignoring case, an entry in the FavoriteStore list.
 * onCreate copies the selection, clears and then sets the flags, posts TaskRunner 26, and
 * snapshots MediaUtils.folderAlbums into selectedAlbums with their select flags cleared.
 * setupAdapter hands the same pictures list and the intent's type to a FavouritePagerAdapter.
 * removeFavorite drops one path from the store, and moveFile copies a file into a folder under a
 * free name before deleting the source.
 */
package com.talvora.gallery.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.appcompat.app.AppCompatActivity;

import com.talvora.gallery.R;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;
import com.talvora.gallery.util.FavoriteStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import unnamed.AlbumListAdapter;
import unnamed.BindingInflater;
import unnamed.ErrorHandler;
import unnamed.FavShowBinding;
import unnamed.FavouritePagerAdapter;
import unnamed.FileDeleter;
import unnamed.MediaUtils;
import unnamed.AlternateEditHolder;
import unnamed.PermissionUtil;
import unnamed.TaskDispatcher;
import unnamed.TaskRunner;

public class FavShowActivity extends AppCompatActivity {

    public FavShowBinding binding;
    /**
     * Holds the same PictureData objects as MediaUtils.selected, because addAll copies references,
     * so favorite flags set here also show there.
     */
    public final ArrayList<PictureData> pictures = new ArrayList<>();
    public int position;
    public FavouritePagerAdapter adapter;
    public int type;
    public FavoriteStore favorites;
    public ArrayList<AlbumData> selectedAlbums = new ArrayList<>();
    public int selectedIndex = -1;
    public String outputPath;
    public ProgressDialog progressDialog;
    /** Starts the editor; its result comes back to TaskDispatcher 7. */
    public ActivityResultLauncher<Intent> launcher;

    public FavShowActivity() {
        // registerForActivityResult must be called before the activity is created, and calling it
        // in the constructor meets that.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskDispatcher(this, 7));
    }

    @Override
    protected void onDestroy() {
        // The album picker's static listener lets go of this screen.
        if (AlbumListAdapter.clickListener != null && AlbumListAdapter.clickListener.owner == this) {
            AlbumListAdapter.clickListener = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionUtil.applyLanguage(this, ErrorHandler.getSavedLanguage(this));
        binding = BindingInflater.inflate(this, R.layout.activity_fav_show);

        favorites = FavoriteStore.getInstance(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Moving....");
        progressDialog.setCancelable(false);

        pictures.addAll(MediaUtils.selected);

        position = getIntent().getIntExtra("pos", 0);
        Log.e("FavShowActivity", "onCreate: position- " + position);
        type = getIntent().getIntExtra("type", 0);
        List<String> favoritesList = favorites.getFavoriteList();

        // Clearing every flag first means only paths still in the store end up marked, even if a
        // flag was left set earlier.
        for (int i = 0; i < pictures.size(); i++) {
            pictures.get(i).setFavorite(false);
        }

        // For each stored path, only the first picture with that path is marked. With two pictures
        // at /a/x.jpg and a stored /A/X.jpg, the first is set to true and the inner loop breaks.
        // Null or empty picture paths never match.
        if (favoritesList != null && favoritesList.size() != 0) {
            for (int i = 0; i < favoritesList.size(); i++) {
                for (int j = 0; j < pictures.size(); j++) {
                    if (pictures.get(j).getFilePath() != null &&
                            !pictures.get(j).getFilePath().equalsIgnoreCase("") &&
                            favoritesList.get(i).equalsIgnoreCase(pictures.get(j).getFilePath())) {
                        pictures.get(j).setFavorite(true);
                        break;
                    }
                }
            }
        }

        // onCreate runs on the main thread, so runOnUiThread runs TaskRunner 26 at once, before
        // loadSelectedAlbums.
        runOnUiThread(new TaskRunner(this, 26));

        loadSelectedAlbums();
    }

    public final void setupAdapter() {
        try {
            AlternateEditHolder callback = new AlternateEditHolder(this, 3);
            // The adapter keeps the pictures list itself rather than a copy, so later changes to
            // that list reach the pager. If setup throws, the exception is dropped and adapter
            // keeps its previous value.
            FavouritePagerAdapter pagerAdapter = new FavouritePagerAdapter();
            pagerAdapter.activity = this;
            pagerAdapter.callback = callback;
            pagerAdapter.pictures = pictures;
            pagerAdapter.displayMode = type;
            pagerAdapter.inflater = (LayoutInflater) getSystemService("layout_inflater");
            adapter = pagerAdapter;
            binding.viewPager.setAdapter(pagerAdapter);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    public final void loadSelectedAlbums() {
        // Resetting first means a null or empty folderAlbums leaves an empty list rather than the
        // previous one. Null entries are skipped, and clearing select changes the AlbumData
        // objects shared with MediaUtils.folderAlbums.
        selectedAlbums = new ArrayList<>();
        if (MediaUtils.folderAlbums == null || MediaUtils.folderAlbums.size() == 0)
            return;
        ArrayList<AlbumData> list = new ArrayList<>(MediaUtils.folderAlbums);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null) {
                AlbumData albumData = list.get(i);
                albumData.setSelect(false);
                selectedAlbums.add(albumData);
            }
        }
    }

    /**
     * Only the first entry equal to filePath, ignoring case, is removed, and the list is saved
     * even when nothing matched. A null stored list is saved as empty. Example: stored [/a/X.jpg,
     * /b/y.jpg] with /a/x.jpg leaves [/b/y.jpg].
     */
    public final void removeFavorite(String filePath) {
        List<String> list = favorites.getFavoriteList();
        if (list == null) {
            list = new ArrayList<>();
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null && !list.get(i).equalsIgnoreCase("") && list.get(i).equalsIgnoreCase(filePath)) {
                list.remove(i);
                break;
            }
        }
        favorites.saveFavoriteList(list);
    }

    public static File moveFile(File sourceFile, File destDir) {
        try {
            // The destination name is chosen before opening the stream, because FileOutputStream
            // creates or truncates the file it opens.
            File destFile = uniqueFile(0, destDir, sourceFile.getName());
            try (FileChannel destination = new FileOutputStream(destFile).getChannel()) {
                FileChannel source = null;
                boolean copied = false;
                try {
                    source = new FileInputStream(sourceFile).getChannel();
                    // One transfer may copy only part of a large file: it goes on until all is copied.
                    long copiedBytes = 0;
                    while (copiedBytes < source.size()) {
                        long n = source.transferTo(copiedBytes, source.size() - copiedBytes, destination);
                        // A count of zero or less would leave copiedBytes unchanged and loop
                        // forever, so the copy fails instead.
                        if (n <= 0) {
                            throw new IOException("copy incomplete: " + sourceFile);
                        }
                        copiedBytes += n;
                    }
                    source.close();
                    copied = true;
                    // The source is deleted only after transferTo returns. If the copy throws, the
                    // error is printed, the source stays, the partial destFile is deleted and the
                    // error is rethrown.
                    sourceFile.delete();
                    FileDeleter.delete(sourceFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    // When copied is already true, the failure came from deleting the source. It
                    // is only printed, and destFile is still returned.
                    if (!copied) {
                        if (source != null) {
                            source.close();
                        }
                        destFile.delete();
                        throw sneakyThrow(e);
                    }
                }
                if (source != null) {
                    source.close();
                }
            }
            return destFile;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static File uniqueFile(int count, File destDir, String name) {
        File file = new File(destDir, name);
        // A taken name gets (count) before its last dot, and the next try starts from that new
        // name, so suffixes nest: photo.jpg becomes photo(1).jpg, then photo(1)(2).jpg. A name
        // with no dot, or only a leading dot, gets the suffix at the end: notes becomes notes(1).
        return file.exists() ? uniqueFile(++count, destDir, (name.indexOf(".") > 0) ? name.substring(0, name.lastIndexOf(".")) + "(" + count + ")" + name.substring(name.lastIndexOf(".")) : name + "(" + count + ")") : file;
    }

    // Rethrows a checked exception without declaring it on the caller.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original exception propagates as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
