/*
 * Makes four pictures in two folders: two from now, one second apart, one at noon yesterday and
 * one at noon three days ago. It then reads Home's Pictures list row by row, taking the text for
 * header holders and the file name for the others. The expected order is newest first, with
 * "Today", "Yesterday" and a dated header. Headers span three columns and photos one. Clicking a
 * header starts nothing, while clicking yesterday's photo opens the viewer at that file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.activity.ImageShowActivity;
import com.talvora.gallery.model.PictureData;
import com.talvora.gallery.testing.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The Pictures tab: photos of two folders, newest first, under "Today", "Yesterday" and a dated
 * header that fills its row; a tap on a photo opens the viewer at that photo, a tap on a header
 * opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class PictureFragmentTest {
    @Before
    public void setUp() {
        AppDriver.device();
    }

    @Test
    public void photosUnderDayHeadersAndATapOpensTheViewerAtThatPhoto() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        AppDriver.picture("Camera", "t1.jpg", Color.RED, now);
        // One second older than t1, so t2 sorts right after it under the same header.
        AppDriver.picture("Trips", "t2.jpg", Color.GREEN, now - 1);
        // Noon of yesterday lies inside yesterday's date whatever the current hour, so the header
        // cannot shift to another day.
        File yesterday = AppDriver.picture("Camera", "y.jpg", Color.BLUE, noon(-1));
        AppDriver.picture("Trips", "o.jpg", Color.YELLOW, noon(-3));
        HomeActivity home = (HomeActivity) AppDriver.startToHome();
        RecyclerView list = home.pictureFragment.binding.recyclerView;

        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition gives null for rows that are not laid out. The tall
            // screen from @Config leaves room for all seven rows.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            rows.add(holder instanceof PictureAdapter.HeaderHolder ? ((PictureAdapter.HeaderHolder) holder).headerText.getText().toString()
                    : ((PictureData) home.pictureFragment.photoList.get(i)).getFileName());
        }
        // The header text uses two-digit day, full month name and four-digit year in the default
        // locale.
        String old = new SimpleDateFormat("dd MMMM yyyy").format(noon(-3) * 1000);
        assertEquals(Arrays.asList("Today", "t1.jpg", "t2.jpg", "Yesterday", "y.jpg", old, "o.jpg"), rows);
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup();
        // Position 3 is the "Yesterday" header, which fills a three-column row; position 4 is
        // y.jpg, which takes one column.
        assertEquals(3, spans.getSpanSize(3));
        assertEquals(1, spans.getSpanSize(4));

        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent viewer = shadowOf(home).getNextStartedActivity();
        assertEquals(ImageShowActivity.class.getName(), viewer.getComponent().getClassName());
        int pos = viewer.getIntExtra("pos", -1);
        // Four entries, one per photo, so headers are not in selected and pos is not the adapter
        // position.
        assertEquals(4, MediaUtils.selected.size());
        assertEquals(yesterday.getPath(), MediaUtils.selected.get(pos).getFilePath());
    }

    /** Seconds at noon, days from today. */
    static long noon(int days) {
        // Keeps the current minutes and seconds. For example, at 09:41:07, noon(-1) gives
        // yesterday at 12:41:07.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        return calendar.getTimeInMillis() / 1000;
    }
}
