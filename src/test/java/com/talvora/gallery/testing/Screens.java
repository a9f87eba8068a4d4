package com.talvora.gallery.testing;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;
import com.talvora.gallery.util.FavoriteStore;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;
import unnamed.MediaUtils;
import unnamed.RxBus;

/**
 * Test helper for the browsing screens: a freshly started phone; what Home's tabs list (file paths,
 * album titles with their counts); taps and long presses on list rows, taps on views of the open
 * dialog or popup, a finger tap, a swipe and the shown page of a pager.
 */
public final class Screens {
    private Screens() {
    }

    /** The primary storage of a phone, which the album pickers require their albums to be under. */
    public static final File PHONE_STORAGE = new File("/storage/emulated/0");

    /**
     * A phone as the app finds it after a fresh start: the shared storage where a phone has it
     * (/storage/emulated/0, for the storage root and the public DCIM/Pictures folders alike), empty;
     * an empty vault folder; no favourites store and no event bus listeners kept from an earlier test
     * (screens other tests left open would otherwise still act on this one's events). Call before the
     * pictures are made.
     */
    public static void phone() {
        ReflectionHelpers.setField(RxBus.getDefault(), "bus", PublishSubject.create().toSerialized());
        ((Map<?, ?>) ReflectionHelpers.getField(RxBus.getDefault(), "subscriptions")).clear();
        ShadowEnvironment.setExternalStorageDirectory(PHONE_STORAGE.toPath());
        ReflectionHelpers.setStaticField(ShadowEnvironment.class, "EXTERNAL_FILES_DIR", PHONE_STORAGE.toPath());
        delete(PHONE_STORAGE);
        delete(new File(MediaUtils.PRIVATE_DATA_PATH));
        FavoriteStore.instance = null;
    }

    /** Three photos taken today, newest first: a and b in DCIM/Camera, c in DCIM/Trip. */
    public static File[] threePhotos() throws IOException {
        long now = System.currentTimeMillis() / 1000;
        return new File[]{AppDriver.picture("Camera", "a.jpg", Color.RED, now - 10),
                AppDriver.picture("Camera", "b.jpg", Color.GREEN, now - 20), AppDriver.picture("Trip", "c.jpg", Color.BLUE, now - 30)};
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            delete(children[i]);
        }
        file.delete();
    }

    /** The tab fragment Home registered under the given key ("PictureFragment", "AlbumFragment", ...). */
    public static <T extends Fragment> T tab(Activity home, String key) {
        @SuppressWarnings("unchecked")
        T fragment = (T) ((HomeActivity) home).pagerAdapter.fragments.get(key);
        return fragment;
    }

    /** The file paths among the rows of a list (day headers and other rows left out). */
    public static List<String> paths(List<?> rows) {
        List<String> paths = new ArrayList<>();
        for (Object row : rows) {
            if (row instanceof PictureData) {
                paths.add(((PictureData) row).getFilePath());
            }
        }
        return paths;
    }

    /** Album title -> number of pictures, as the Albums tab lists them. */
    public static Map<String, Integer> albums(List<?> rows) {
        Map<String, Integer> albums = new LinkedHashMap<>();
        for (Object row : rows) {
            AlbumData album = (AlbumData) row;
            albums.put(album.getTitle(), album.getPictureData() == null ? 0 : album.getPictureData().size());
        }
        return albums;
    }

    /** Lays a list out at phone size so that its rows exist, and returns the row view at position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row of a list, then lets the app run. */
    public static void tapRow(RecyclerView list, int position) throws InterruptedException {
        row(list, position).performClick();
        AppDriver.idle();
    }

    /** Long-presses a row of a list, then lets the app run. */
    public static void pressRow(RecyclerView list, int position) throws InterruptedException {
        row(list, position).performLongClick();
        AppDriver.idle();
    }

    /** Taps the view with the given id name inside root (a dialog's or a popup's views), then lets the app run. */
    public static void tap(View root, String idName) throws InterruptedException {
        root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName())).performClick();
        AppDriver.idle();
    }

    /** The views of the dialog shown last. */
    public static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The page a pager shows now (the child laid out where the pager is scrolled to). */
    public static View page(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    /** Drags a pager from right to left, as a finger swiping to the next page, then lets the app run. */
    public static void swipeLeft(View pager) throws InterruptedException {
        long start = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        float x = pager.getWidth() * 0.9f;
        pager.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            x -= pager.getWidth() * 0.08f;
            pager.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle();
        // The settling scroll advances on drawn frames, which the host does not draw.
        pager.computeScroll();
        pager.computeScroll();
    }

    /** A finger tap in the middle of a view (down, up), then lets the app run. */
    public static void touch(View view) throws InterruptedException {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        AppDriver.idle();
    }
}
