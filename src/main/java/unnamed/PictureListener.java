package unnamed;

/**
 * Receives taps and long presses on the cells of a picture grid (PhotoGalleryAdapter mode 7), by
 * adapter position.
 */
public interface PictureListener {
    void onItemClick(int position);

    void onItemLongClick(int position);
}
