/*
 * Makes three pictures in distinct colours, dated now, one day ago and three days ago, then starts
 * Home twice in the same process. Each time it walks the grid fragment's view tree for image cells
 * and clicks each one. The "pos" extra of the started intent indexes MediaUtils.selected, and the
 * path found there must be the file whose colour the clicked cell draws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talvora.gallery.R;
import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.activity.ImageShowActivity;
import com.talvora.gallery.testing.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The "For you" grid shows every photo, also when Home opens again in the same process, and a tap
 * on a cell opens the viewer at the photo that cell shows (each photo has its own colour).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoGridFragmentTest {
    @Before
    public void setUp() {
        AppDriver.device();
    }

    @Test
    public void gridShowsEveryPhotoEachTimeHomeOpensAndATapOpensTheViewerThere() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        // Keys each file by its colour, so a cell's drawn pixel identifies its picture whatever
        // the cell order.
        Map<Integer, File> byColour = new HashMap<>();
        byColour.put(Color.RED, AppDriver.picture("Camera", "a.jpg", Color.RED, now));
        byColour.put(Color.BLUE, AppDriver.picture("Trips", "b.jpg", Color.BLUE, now - 86400));
        byColour.put(Color.GREEN, AppDriver.picture("Camera", "c.jpg", Color.GREEN, now - 3 * 86400));
        // The second pass catches a grid left empty or with duplicated cells when Home opens
        // again, since both passes require exactly three cells.
        for (int opening = 0; opening < 2; opening++) {
            HomeActivity home = (HomeActivity) AppDriver.startToHome();
            List<ImageView> cells = new ArrayList<>();
            images(home.pagerAdapter.fragments.get("GridpicFragment").getView(), cells);
            assertEquals(3, cells.size());
            for (ImageView cell : cells) {
                cell.performClick();
                // getNextStartedActivity consumes the recorded intent, so each click's intent is
                // read on its own.
                Intent viewer = shadowOf(home).getNextStartedActivity();
                assertEquals(ImageShowActivity.class.getName(), viewer.getComponent().getClassName());
                assertEquals(3, MediaUtils.selected.size());
                // pos indexes MediaUtils.selected, not the grid, so this resolves the photo the
                // viewer will show.
                String opened = MediaUtils.selected.get(viewer.getIntExtra("pos", -1)).getFilePath();
                assertEquals(byColour.get(centre(cell)).getPath(), opened);
            }
        }
    }

    /**
     * Depth-first walk that collects views with id image and does not descend into them; cells
     * come out in view-tree order.
     */
    private static void images(View view, List<ImageView> out) {
        if (view.getId() == R.id.image) {
            out.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                images(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The colour drawn at the middle of a cell, snapped to pure red, green or blue. */
    private static int centre(ImageView cell) {
        // Needs a laid-out cell, because Bitmap.createBitmap throws on zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
        cell.draw(new Canvas(bitmap));
        int pixel = bitmap.getPixel(cell.getWidth() / 2, cell.getHeight() / 2);
        int r = Color.red(pixel), g = Color.green(pixel), b = Color.blue(pixel);
        // For example, a pixel of (200, 30, 40) snaps to RED and (10, 180, 90) to GREEN. With r
        // equal to g and both above b, the first test fails and the result is GREEN.
        return r > g && r > b ? Color.RED : g > b ? Color.GREEN : Color.BLUE;
    }
}
