package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.talvora.gallery.activity.FilterActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The filter screen's done button: the filtered picture is written to the output path off the
 * main thread (TaskRunnable 15), then the screen returns it (TaskRunner's last case).
 */
public final class FilterClickListener implements View.OnClickListener {
    public final int mode;
    public final FilterActivity activity;

    public FilterClickListener(FilterActivity filterActivity, int i) {
        this.mode = i;
        this.activity = filterActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.progressDialog.show();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new TaskRunnable(15, this, new Handler(Looper.getMainLooper())));
        executor.shutdown();
    }
}
