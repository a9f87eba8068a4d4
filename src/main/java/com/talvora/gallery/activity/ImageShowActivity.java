/*
 * Full-screen viewer that pages through the picture list in MediaUtils.selected, opening at the
 * "pos" index from the launching intent. onCreate sets each picture's favorite flag from
 * FavoriteStore and wires the toolbar buttons. It also registers an RxBus subscription and an
 * intent-sender launcher, both answered by ImageResultHandler; shareImage needs that launcher to
 * exist. The favorite icon, moveImage and shareImage all act on pictures.get(position). File moves
 * copy through FileChannel into a free name from uniqueFile, delete the source and ask the media
 * scanner to rescan both paths.
 */
package com.talvora.gallery.activity;

import android.content.IntentSender;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityImageShowBinding;
import unnamed.ActivityNavigator;
import unnamed.AlbumListAdapter;
import unnamed.BindingInflater;
import unnamed.ErrorHandler;
import unnamed.RxBus;
import unnamed.FileDeleter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ImageAdapter;
import unnamed.ImageAdapterListener;
import unnamed.ImageLoadedHandler;
import unnamed.ImageResultHandler;
import unnamed.ImageShowClickListener;
import unnamed.ImageShowTask;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MediaUtils;
import unnamed.NoOpScanListener;
import unnamed.PageChangeListener;
import unnamed.PermissionUtil;
import io.reactivex.schedulers.Schedulers;

public class ImageShowActivity extends AppCompatActivity implements ImageAdapterListener {
    public static final int DEFAULT_VALUE = 0;
    public ActivityImageShowBinding binding;
    public FavoriteStore favoriteStore;
    /**
     * Rebuilt by filterAlbums, holding only the albums kept by its title and folder rules.
     */
    public ArrayList filteredAlbums;
    public boolean favoritesOnly;
    public ArrayList<PictureData> pictures = new ArrayList<>();
    /**
     * Index into pictures of the picture on screen; it starts from the "pos" extra, or 0 when that
     * extra is absent.
     */
    public int position;
    public ImageAdapter pagerAdapter;
    public PopupWindow popupWindow;
    /**
     * Assigned at the end of onCreate; shareImage launches through it, so shareImage cannot work
     * before onCreate has finished.
     */
    public ActivityResultLauncher<IntentSenderRequest> intentSenderLauncher;
    public ArrayList sharePaths;
    /**
     * Written by moveImage before it starts its background thread, together with moveTargetPath.
     */
    public String moveSourcePath;
    public String moveTargetPath;
    public int lastIndex;
    /** Index of the album chosen in the copy/move picker; -1 when none. */
    public int selectedAlbumIndex = -1;

    @Override
    public void OnImageToolbar(View view) {
        // Hides both bars when either is visible and shows both only when both are hidden, so a
        // mismatched pair is first brought back in step by hiding.
        if (binding.topBar.getVisibility() == View.VISIBLE || binding.bottomBar.getVisibility() == View.VISIBLE) {
            binding.bottomBar.setVisibility(View.GONE);
            binding.topBar.setVisibility(View.GONE);
        } else {
            binding.bottomBar.setVisibility(View.VISIBLE);
            binding.topBar.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Copies sourceFile into targetDir under the same name, or a free one as moveFileTo picks,
     * then deletes the source.
     */
    public final File relocateFile(File sourceFile, File targetDir) throws IOException {
        // Example: if "a.jpg" already exists in targetDir, the copy is written as "a(1).jpg".
        File newFile = uniqueFile(0, targetDir, sourceFile.getName());
        FileChannel outputChannel = null;
        FileChannel inputChannel = null;
        try {
            outputChannel = new FileOutputStream(newFile).getChannel();
            inputChannel = new FileInputStream(sourceFile).getChannel();
            // The source is deleted only if the transfer returns without throwing. A failure here
            // is passed to the caller, and the source stays.
            inputChannel.transferTo(0, inputChannel.size(), outputChannel);
            // The finally block closes this channel again, and closing an already closed channel
            // has no effect.
            inputChannel.close();
            sourceFile.delete();
            FileDeleter.delete(sourceFile);
        } catch (Exception xe) {
            xe.printStackTrace();
            // Any failure, including one from the delete calls, reaches the caller wrapped in
            // IOException; the file written at newFile is not removed here.
            throw new IOException(xe);
        } finally {
            if (inputChannel != null) inputChannel.close();
            if (outputChannel != null) outputChannel.close();
        }

        // Both paths are passed to the media scanner so it learns of the removed path and of the
        // new file.
        MediaScannerConnection.scanFile(this, new String[]{sourceFile.getPath()}, null, new NoOpScanListener());
        MediaScannerConnection.scanFile(this, new String[]{newFile.getPath()}, null, new NoOpScanListener());

        return newFile;
    }


    // Returns a file in dir that does not exist yet, adding "(n)" to the name when needed
    public static File uniqueFile(int trimMemory, File dir, String name) {
        File file = new File(dir, name);
        if (!file.exists()) {
            return file;
        } else {
            StringBuilder builder;
            // indexOf > 0 means a dot after the first character, so ".nomedia" takes the else
            // branch and becomes ".nomedia(1)". The suffix goes before the last dot, so "a.b.jpg"
            // becomes "a.b(1).jpg".
            if (name.indexOf(".") > 0) {
                builder = new StringBuilder();
                builder.append(name.substring(0, name.lastIndexOf(".")));
                builder.append("(");
                builder.append(trimMemory + 1);
                builder.append(")");
                builder.append(name.substring(name.lastIndexOf(".")));
                name = builder.toString();
            } else {
                builder = new StringBuilder();
                builder.append(name);
                builder.append("(");
                builder.append(trimMemory + 1);
                builder.append(")");
                name = builder.toString();
            }

            // Each retry keeps the suffix already added and appends the next one. If "a.jpg" and
            // "a(1).jpg" both exist, the next name tried is "a(1)(2).jpg"; the counter passed down
            // counts the attempts.
            return uniqueFile(trimMemory + 1, dir, name);
        }
    }

    /**
     * Puts the path of the picture on screen into a request from
     * PermissionUtil.createDeleteRequest and launches it through intentSenderLauncher, whose
     * result goes to ImageResultHandler.
     */
    public final void shareImage() {
        // A fresh list on every call, so only the current picture's path is sent.
        sharePaths = new ArrayList<>();

        String currentImagePath = pictures.get(position).getFilePath();
        if (currentImagePath != null) {
            sharePaths.add(currentImagePath);
            IntentSender intentSender = PermissionUtil.createDeleteRequest(sharePaths, this);
            if (intentSender == null) {
                // Nothing is left to ask about (the move or hide already took the file away): done,
                // as after "Allow".
                new ImageResultHandler(this).onActivityResult(new ActivityResult(RESULT_OK, null));
                return;
            }

            Intrinsics.checkNotNullParameter(intentSender, "intentSender");
            // No fill-in intent and zero flag mask and values, so the sender is launched
            // unchanged.
            IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
            intentSenderLauncher.launch(request);
        } else {
            Toast.makeText(this, "Error: File path is null.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same copy-then-delete as relocateFile, but it returns nothing, and on failure it deletes the
     * target file before rethrowing.
     */
    public final void moveFileTo(File sourceFile, File targetDir) throws IOException {
        File newFile = uniqueFile(0, targetDir, sourceFile.getName());
        // The output stream is opened before the try, so a failure to create it propagates
        // unwrapped and there is no target file to remove.
        FileChannel outputChannel = new FileOutputStream(newFile).getChannel();
        FileChannel inputChannel = null;
        try {
            inputChannel = new FileInputStream(sourceFile).getChannel();
            inputChannel.transferTo(0, inputChannel.size(), outputChannel);
            inputChannel.close();
            sourceFile.delete();
            FileDeleter.delete(sourceFile);
        } catch (Exception xe) {
            xe.printStackTrace();
            newFile.delete();
            throw new IOException(xe);
        } finally {
            if (inputChannel != null) inputChannel.close();
            if (outputChannel != null) outputChannel.close();
        }

        // One scan request covers both the source path and the new file.
        MediaScannerConnection.scanFile(this, new String[]{sourceFile.getPath(), newFile.getPath()}, null, new NoOpScanListener());


    }

    /**
     * Keeps the albums from MediaUtils.folderAlbums that have a non-null, non-empty title and a
     * folder under /storage/emulated/0/DCIM/ or /storage/emulated/0/Pictures/. Each kept album's
     * select flag is cleared. An empty source leaves filteredAlbums empty.
     */
    public final void filterAlbums() {
        filteredAlbums = new ArrayList<>();

        if (MediaUtils.folderAlbums.size() != 0) {
            // Iterates a snapshot of the shared list. The copy is shallow, so the AlbumData
            // objects are the ones held in MediaUtils.folderAlbums, and clearing select below
            // clears it there too.
            ArrayList lastAlbumList = new ArrayList(MediaUtils.folderAlbums);
            for (int i = 0; i < lastAlbumList.size(); i++) {
                if (lastAlbumList.get(i) != null && ((AlbumData) lastAlbumList.get(i)).getTitle() != null && !((AlbumData) lastAlbumList.get(i)).getTitle().equalsIgnoreCase("")) {
                    if (((AlbumData) lastAlbumList.get(i)).getFolderPath().startsWith("/storage/emulated/0/DCIM/") || ((AlbumData) lastAlbumList.get(i)).getFolderPath().startsWith("/storage/emulated/0/Pictures/")) {
                        AlbumData albumData = (AlbumData) lastAlbumList.get(i);
                        albumData.setSelect(false);
                        String path = ((AlbumData) lastAlbumList.get(i)).getFolderPath();
                        filteredAlbums.add(albumData);
                    }
                }

            }

        }
    }


    /**
     * Appends path to the stored list and saves it; a null list starts empty. There is no
     * duplicate check, so adding the same path twice stores it twice.
     */
    public final void addFavorite(String path) {
        List<String> favorites = favoriteStore.getFavoriteList();
        if (favorites == null) {
            favorites = new ArrayList<>();
        }
        favorites.add(path);
        Log.e("uiuiueiutieutiu", "setFavorite: " + favorites.size());
        favoriteStore.saveFavoriteList(favorites);
    }

    /**
     * Records the move in moveSourcePath and moveTargetPath, then runs ImageShowTask on a new
     * thread. The fields are written before Thread.start, so the new thread sees both values.
     */
    public final void moveImage(String originalPath, String newPath) {
        Log.e("TAG452", "setMoveImage: " + originalPath + "-----" + newPath);
        moveTargetPath = newPath;
        moveSourcePath = originalPath;
        // A picture moved into its own album stays where it is.
        if (new File(newPath).equals(new File(pictures.get(position).getFilePath()).getParentFile())) {
            return;
        }

        new Thread(new ImageShowTask(this, 2)).start();

    }
    /**
     * Removes only the first entry equal to path ignoring case, skipping null and empty entries,
     * then saves the list; later duplicates stay. With no stored list, an empty list is saved.
     */
    public final void removeFavorite(String path) {
        List<String> favorites = favoriteStore.getFavoriteList();
        if (favorites == null) {
            favorites = new ArrayList<>();
        }

        for (int i = 0; i < favorites.size(); i++) {
            if (favorites.get(i) != null && !favorites.get(i).equalsIgnoreCase("")) {
                if (favorites.get(i).equalsIgnoreCase(path)) {
                    favorites.remove(i);
                    break;
                }
            }
        }
        favoriteStore.saveFavoriteList(favorites);

    }

    /**
     * Shows the filled heart when the picture at position is marked favorite. An empty list leaves
     * the icon unchanged, and any exception, such as position past the end, is ignored.
     */
    public final void updateFavoriteIcon() {
        try {
            if (pictures != null && pictures.size() > 0) {
                if (pictures.get(position).isFavorite()) {
                    binding.favoriteIcon.setImageResource(R.drawable.ic_heart_fill);
                } else {
                    binding.favoriteIcon.setImageResource(R.drawable.ic_heart_unfill);
                }

            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onBackPressed() {
        finish();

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
        PermissionUtil.applyLanguage(ImageShowActivity.this, ErrorHandler.getSavedLanguage(this));
        binding = BindingInflater.inflate(this, R.layout.activity_image_show);
        AnimationUtils.loadAnimation(this, R.anim.anim);

        favoriteStore = FavoriteStore.getInstance(this);

        // The activity now holds the same list object, not a copy, so setFavorite calls below are
        // also seen through MediaUtils.selected.
        pictures = MediaUtils.selected;

        position = getIntent().getIntExtra("pos", DEFAULT_VALUE);

        favoritesOnly = getIntent().getBooleanExtra("IsFavList", false);
        SharedPreferences pref = getSharedPreferences("USER PREFS", MODE_PRIVATE);
        pref.edit();

        // The flag defaults to true, so the guide is shown when no value has been stored.
        boolean isFirst = pref.getBoolean("ImageShowFirstTimeGuide", true);

        if (isFirst) {
            // Posting to the overlay runs ImageShowTask later on the main thread instead of inside
            // onCreate.
            binding.guideOverlay.post(new ImageShowTask(this, 1));
        }

        binding.viewPager.addOnPageChangeListener(new PageChangeListener(this, 0));


        binding.btnShare.setOnClickListener(new ImageShowClickListener(this, 5));
        binding.btnInfo.setOnClickListener(new ImageShowClickListener(this, 6));
        binding.btnFavorite.setOnClickListener(new ImageShowClickListener(this, 4));
        binding.btnMove.setOnClickListener(new ImageShowClickListener(this, DEFAULT_VALUE));
        binding.btnDelete.setOnClickListener(new ImageShowClickListener(this, 7));

        binding.btnAlbum.setOnClickListener(new ImageShowClickListener(this, 1));
        binding.guideOverlay.setOnClickListener(new ImageShowClickListener(this, 2));
        binding.btnMore.setOnClickListener(new ImageShowClickListener(this, 3));

        filterAlbums();


        try {

            final List<String> favpath = favoriteStore.getFavoriteList();


            // Every flag is cleared first, so a picture no longer in the stored favorites does not
            // keep a stale true.
            if (pictures != null) {
                if (pictures.size() != 0) {
                    for (int i = 0; i < pictures.size(); i++) {
                        pictures.get(i).setFavorite(false);
                    }
                }
            }


            // For each stored path, the first picture whose path matches ignoring case is marked,
            // and empty picture paths never match. Example: favorites ["/x/A.jpg"] and a picture
            // at "/x/a.jpg" give that picture a true flag.
            if (favpath != null && favpath.size() != 0) {
                for (int i = 0; i < favpath.size(); i++) {
                    for (int j = 0; j < pictures.size(); j++) {

                        if (pictures.get(j).getFilePath() != null) {
                            if (!pictures.get(j).getFilePath().equalsIgnoreCase("")) {
                                if (favpath.get(i).equalsIgnoreCase(pictures.get(j).getFilePath())) {
                                    pictures.get(j).setFavorite(true);
                                    break;
                                }
                            }
                        }

                    }
                }
            }

            try {
                pagerAdapter = new ImageAdapter(ImageShowActivity.this, pictures, ImageShowActivity.this);
                binding.viewPager.setAdapter(pagerAdapter);
                // Flags are set before the adapter is built, and setCurrentItem comes after
                // setAdapter so the pager opens on position.
                binding.viewPager.setCurrentItem(position);
            } catch (Exception e) {
            }

            updateFavoriteIcon();
        } catch (Exception e) {
        }

        RxBus bus = RxBus.getDefault();


        // The subscription is registered on the bus under this activity. observeOn delivers
        // events on the main thread so handlers can update views.
        bus.register(this, bus.ofType(ActivityNavigator.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(
                        new ImageLoadedHandler(this),
                        new ImageResultHandler(this)
                ));
        // registerForActivityResult must be called before the activity is started, which is why it
        // runs in onCreate.
        ActivityResultLauncher<IntentSenderRequest> launcher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                new ImageResultHandler(this)
        );

        intentSenderLauncher = launcher;


    }


    @Override
    public final void onResume() {
        super.onResume();
    }


}
