package unnamed;

/**
 * Names the Albums tab for DispatchRunnable's "add copied pictures as an album" job.
 */
public final class AlbumLoadTask {
    public final AlbumFragment fragment;

    public AlbumLoadTask(AlbumFragment fragment) {
        this.fragment = fragment;
    }
}
