/*
 * Pages through a copy of MediaUtils.selected in a ViewPager using ImageAdapter, starting at the
 * index passed as "pos". onCreate applies the saved language, binds the layout and hides the edit
 * and set-as buttons. It gives each toolbar button its own ButtonClickListener code and gathers
 * the albums under the DCIM or Pictures folders. It then marks each picture whose path matches a
 * stored favorite and sets the heart for the current page. Taps on a page reach OnImageToolbar,
 * and removeFavorite deletes one path from the stored list.
 */
package com.talvora.gallery.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;

import androidx.appcompat.app.AppCompatActivity;

import com.talvora.gallery.R;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;
import com.talvora.gallery.util.FavoriteStore;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityVideoShowBinding;
import unnamed.BindingInflater;
import unnamed.ButtonClickListener;
import unnamed.ErrorHandler;
import unnamed.ImageAdapter;
import unnamed.ImageAdapterListener;
import unnamed.MediaUtils;
import unnamed.PageChangeListener;
import unnamed.PermissionUtil;
import unnamed.ResultContract;
import unnamed.TaskDispatcher;

public class VideoPlayerActivity extends AppCompatActivity implements ImageAdapterListener {

    public int position;
    public ActivityResultLauncher resultLauncher;
    public PopupWindow optionsDialog;
    public ArrayList<String> favoriteList = new ArrayList<>();
    /**
     * Holds the same PictureData objects as MediaUtils.selected, so the setFavorite calls in
     * onCreate change them for that list too, while items added to that list later do not reach
     * this pager.
     */
    public final ArrayList<PictureData> pictureList = new ArrayList();
    public ImageAdapter adapter;
    public boolean isFavList;
    public ActivityVideoShowBinding binding;
    public FavoriteStore favoritesStore;
    public ArrayList<AlbumData> albumList;
    public int pageIndex;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionUtil.applyLanguage(this, ErrorHandler.getSavedLanguage(this));
        binding = (ActivityVideoShowBinding) BindingInflater.inflate(this, R.layout.activity_video_show);
        favoritesStore = FavoriteStore.getInstance(this);
        pictureList.addAll(MediaUtils.selected);
        // Not range-checked here; a missing extra gives 0, and an index past the end is caught
        // inside updateFavoriteIcon.
        position = getIntent().getIntExtra("pos", 0);
        isFavList = getIntent().getBooleanExtra("IsFavList", false);
        binding.btnEdit.setVisibility(View.GONE);
        binding.btnSetAs.setVisibility(View.GONE);
        binding.viewPager.addOnPageChangeListener(new PageChangeListener(this, 1));

        binding.btnBack.setOnClickListener(new ButtonClickListener(this, 0));
        binding.btnFavorite.setOnClickListener(new ButtonClickListener(this, 1));

        binding.btnShare.setOnClickListener(new ButtonClickListener(this, 2));
        binding.btnDelete.setOnClickListener(new ButtonClickListener(this, 3));
        binding.btnInfo.setOnClickListener(new ButtonClickListener(this, 4));
        binding.btnMore.setOnClickListener(new ButtonClickListener(this, 5));

        albumList = new ArrayList();
        if (MediaUtils.folderAlbums.size() != 0) {
            ArrayList<AlbumData> folderList = new ArrayList<>(MediaUtils.folderAlbums);
            for (int i = 0; i < folderList.size(); i++) {
                // Keeps a non-null album with a non-empty title whose folder path starts with one
                // of the two prefixes. Example: "/storage/emulated/0/DCIM/Camera" is kept, while
                // "/storage/emulated/0/DCIM" itself is dropped because the prefix needs the
                // trailing slash.
                if (folderList.get(i) != null && folderList.get(i).getTitle() != null && !folderList.get(i).getTitle().equalsIgnoreCase("") && (folderList.get(i).getFolderPath().startsWith("/storage/emulated/0/DCIM/") || folderList.get(i).getFolderPath().startsWith("/storage/emulated/0/Pictures/"))) {
                    AlbumData album = folderList.get(i);
                    // The copied list shares its AlbumData objects with MediaUtils.folderAlbums,
                    // so clearing the selection here clears it there as well.
                    album.setSelect(false);
                    folderList.get(i).getFolderPath();
                    albumList.add(album);
                }
            }
        }
        try {
            List<String> favoriteList = favoritesStore.getFavoriteList();
            // Flags are cleared before matching, so a picture marked favorite earlier loses the
            // mark unless its path is still stored.
            for (int i = 0; i < pictureList.size(); i++) {
                pictureList.get(i).setFavorite(false);
            }
            if (favoriteList != null && favoriteList.size() != 0) {
                for (int i = 0; i < favoriteList.size(); i++) {
                    for (int j = 0; j < pictureList.size(); j++) {
                        // Matching ignores case: a stored "/a/B.jpg" marks a picture at
                        // "/a/b.jpg". Pictures with a null or empty path are never marked.
                        if (pictureList.get(j).getFilePath() != null && !pictureList.get(j).getFilePath().equalsIgnoreCase("") && favoriteList.get(i).equalsIgnoreCase(pictureList.get(j).getFilePath())) {
                            pictureList.get(j).setFavorite(true);
                            // Stops at the first match, so when two pictures share one path only
                            // the earlier one is marked.
                            break;
                        }
                    }
                }
            }
            try {
                adapter = new ImageAdapter(this, pictureList, this);
                binding.viewPager.setAdapter(adapter);
                binding.viewPager.setCurrentItem(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            updateFavoriteIcon();
        } catch (Exception e) {
            // Any other failure, such as one from reading the store, is wrapped and rethrown, so
            // it propagates out of onCreate.
            throw new RuntimeException(e);
        }
        // Registering inside onCreate happens before the activity is started, which is when
        // androidx allows registerForActivityResult to be called.
        this.resultLauncher = registerForActivityResult(new ResultContract(), new TaskDispatcher(this, 15));
    }

    /**
     * Shows a filled or empty heart for pictureList[position]. It does nothing on an empty list, and an
     * out-of-range pos is caught and logged.
     */
    public final void updateFavoriteIcon() {
        if (pictureList != null) {
            try {
                if (pictureList.size() <= 0) {
                    return;
                }
                if (pictureList.get(position).isFavorite()) {
                    binding.imgFavorite.setImageResource(R.drawable.ic_heart_fill);
                } else {
                    binding.imgFavorite.setImageResource(R.drawable.ic_heart_unfill);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public void OnImageToolbar(View view) {
        try {
            // Hides both bars if either one is showing, and shows both only when both are hidden.
            // With the toolbar showing and the bottom bar gone, a tap hides both.
            if (binding.bottomBar.getVisibility() == View.VISIBLE || binding.toolbar.getVisibility() == View.VISIBLE) {
                binding.toolbar.setVisibility(View.GONE);
                binding.bottomBar.setVisibility(View.GONE);
            } else {
                binding.toolbar.setVisibility(View.VISIBLE);
                binding.bottomBar.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses an empty list if the store returns null, drops the first entry equal to the path
     * ignoring case, and saves the list back even when nothing matched. A null path matches
     * nothing. Favorite flags and the heart icon are left unchanged.
     */
    public final void removeFavorite(String favCallBack) {
        try {
            List<String> favList;
            List<String> storedList = favoritesStore.getFavoriteList();
            if (storedList == null) {
                favList = new ArrayList();
            } else {
                favList = storedList;
            }
            for (int i = 0; i < favList.size(); i++) {
                if (favList.get(i) != null && !favList.get(i).equalsIgnoreCase("") && favList.get(i).equalsIgnoreCase(favCallBack)) {
                    // Breaking right after the removal keeps the index loop valid and removes only
                    // one of any duplicate entries.
                    favList.remove(i);
                    break;
                }
            }
            favoritesStore.saveFavoriteList(favList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
