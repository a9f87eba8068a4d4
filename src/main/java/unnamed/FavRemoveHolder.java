package unnamed;

import android.app.Dialog;

import com.talvora.gallery.activity.FavShowActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * "Move to private" from the favourite pager, run on a background thread: the file moves into the
 * vault folder and leaves the favourites; its old path is kept in items, and TaskRunner 28 then
 * drops the page and tells the other screens on the UI thread.
 */
public final class FavRemoveHolder implements Runnable {
    public final FavShowActivity activity;
    public final File source;
    public final ArrayList items;
    public final int index;
    public final int kind;

    public FavRemoveHolder(FavShowActivity activity, File source, ArrayList items, int index, int kind) {
        this.activity = activity;
        this.source = source;
        this.items = items;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void run() {
        File vault = new File(MediaUtils.PRIVATE_DATA_PATH);
        if (!vault.exists()) {
            vault.mkdirs();
        }
        try {
            FavShowActivity.moveFile(this.source, vault);
        } catch (Exception e) {
            // A failed move keeps the favourite: only the progress dialog closes.
            e.printStackTrace();
            this.activity.runOnUiThread(this.activity.progressDialog::dismiss);
            return;
        }
        this.items.add(this.source.getPath());
        this.activity.removeFavorite(this.source.getPath());
        this.activity.runOnUiThread(new Finish(this));
    }

    /** UI step: closes the progress dialog and runs TaskRunner 28. */
    public static final class Finish implements Runnable {
        public final FavRemoveHolder holder;

        public Finish(FavRemoveHolder holder) {
            this.holder = holder;
        }

        @Override
        public void run() {
            Dialog dialog = this.holder.activity.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            new TaskRunner(new FavActionContext(this.holder), 28).run();
        }
    }
}
