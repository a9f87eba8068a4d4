package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.functions.Consumer;

/**
 * Albums tab bus consumers: kind 3 a DeleteEvent and 2 a RemovedPathsEvent (drop those pictures,
 * and albums left empty), 1 a CopyImageTask (the copied files become an album, or join the album
 * of that name: DispatchRunnable's default job on a worker), 0 a refresh from
 * MediaUtils.folderAlbums.
 */
public final class IndexedCallback implements Consumer<Object> {
    public final AlbumFragment fragment;
    public final int kind;

    public IndexedCallback(AlbumFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        AlbumFragment fragment = this.fragment;
        switch (this.kind) {
            case 3:
                fragment.removePictures(((DeleteEvent) event).paths);
                return;
            case 2:
                fragment.removePictures(((RemovedPathsEvent) event).paths);
                return;
            case 1:
                fragment.selectedList = ((CopyImageTask) event).paths;
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new DispatchRunnable(new AlbumLoadTask(fragment), 12, event, new Handler(Looper.getMainLooper())));
                executor.shutdown();
                return;
            default:
                fragment.albums.clear();
                fragment.albums.addAll(MediaUtils.folderAlbums);
                fragment.updateEmptyState();
                return;
        }
    }
}
