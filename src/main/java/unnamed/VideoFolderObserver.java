package unnamed;

import io.reactivex.functions.Consumer;

/**
 * The Videos tab's listener for copy events (CopyImageTask): keeps the event on the fragment and
 * runs TaskRunnable 23, which adds the copied videos to the tab.
 */
public final class VideoFolderObserver implements Consumer<CopyImageTask> {
    public final VideoFragment fragment;

    public VideoFolderObserver(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(CopyImageTask event) {
        fragment.folderEvent = event;
        new TaskRunnable(23, this, event).run();
    }
}
