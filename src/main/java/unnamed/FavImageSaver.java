package unnamed;

import com.talvora.gallery.activity.FavShowActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * "Move to public" (unhide) from the vault's pager. As the target of TaskRunner 25 (background)
 * it moves sourceFile into the album folder destFile; run() is the UI step that TaskRunner 25 posts
 * once the move succeeded, and hands over to TaskRunner 27 (drop the page, tell the screens).
 */
public final class FavImageSaver implements Runnable {
    public final FavShowActivity activity;
    public final ArrayList pendingPaths;
    public final File sourceFile;
    public final File destFile;
    public final ArrayList resultPaths;
    public final int index;

    public FavImageSaver(FavShowActivity activity, ArrayList pendingPaths, File sourceFile, File destFile, ArrayList resultPaths, int index) {
        this.activity = activity;
        this.pendingPaths = pendingPaths;
        this.sourceFile = sourceFile;
        this.destFile = destFile;
        this.resultPaths = resultPaths;
        this.index = index;
    }

    @Override
    public final void run() {
        new TaskRunner(new FavActionContext(this), 27).run();
    }
}
