package unnamed;

/**
 * The Videos tab's adapter callback (PhotoGalleryAdapter mode 9 keeps it in extra): it tells the
 * cell listeners which VideoFragment the grid belongs to.
 */
public final class VideoItemHost {
    public final VideoFragment fragment;

    public VideoItemHost(VideoFragment fragment) {
        this.fragment = fragment;
    }
}
