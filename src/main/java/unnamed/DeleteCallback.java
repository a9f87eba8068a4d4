/*
 * Applies a DeleteEvent by removing each matching picture, matched on file path with case ignored,
 * from the shared MediaUtils.dateAlbums list. In some cases the AlbumData entry just before a
 * removed picture goes too. The fragment's selection and picture lists are then rebuilt from what
 * remains, and the grid is reloaded and its empty state updated. Exceptions raised during this
 * work are rethrown as RuntimeException.
 */
package unnamed;

import android.util.Log;

import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

/**
 * Result handler for a PhotoGridFragment. Action 0 applies a DeleteEvent; any other action
 * receives a Throwable and logs it.
 */
public final class DeleteCallback implements Consumer<Object> {
    public final int action;
    public final PhotoGridFragment owner;

    public DeleteCallback(PhotoGridFragment photoGridFragment, int i) {
        this.action = i;
        this.owner = photoGridFragment;
    }

    @Override
    public final void accept(Object thrown) {
        ArrayList smartList;
        int i = 0;
        switch (this.action) {
            case 0:
                DeleteEvent deleteEvent = (DeleteEvent) thrown;
                PhotoGridFragment photoGridFragment = this.owner;
                photoGridFragment.getClass();
                // A missing or empty path list ends the call with nothing changed.
                if (deleteEvent.paths != null && deleteEvent.paths.size() != 0) {
                    Log.e("jkjkjkjkj", "DeleteDisplayMethod: ");
                    ArrayList paths = deleteEvent.paths;
                    ArrayList list = photoGridFragment.selectedPictures;
                    ArrayList arrayList = photoGridFragment.pictureList;
                    try {
                        Log.e("jkjkjkjkj", "UpdateDeleteImageData: " + paths.size());
                        // A null or empty dateAlbums also leaves every list untouched.
                        if (MediaUtils.dateAlbums != null && MediaUtils.dateAlbums.size() != 0) {
                            Log.e("jkjkjkjkj", "UpdateDeleteImageData: ");
                            int i2 = 0;
                            while (i2 < paths.size()) {
                                int i3 = i;
                                while (i3 < MediaUtils.dateAlbums.size()) {
                                    if ((MediaUtils.dateAlbums.get(i3) instanceof PictureData) && ((PictureData) MediaUtils.dateAlbums.get(i3)).getFilePath().equalsIgnoreCase((String) paths.get(i2))) {
                                        boolean z = i3 != 0 && (MediaUtils.dateAlbums.get(i3 - 1) instanceof AlbumData);
                                        // z2 needs i3 below size - 2, so a following AlbumData
                                        // that is the last entry does not count.
                                        boolean z2 = i3 < MediaUtils.dateAlbums.size() - 2 && (MediaUtils.dateAlbums.get(i3 + 1) instanceof AlbumData);
                                        // Example: [Album A, pic x, Album B, pic y] with x at 1: z
                                        // and z2 hold, so index 1 and then index 0 are removed,
                                        // leaving [Album B, pic y].
                                        if (z && z2) {
                                            smartList = MediaUtils.dateAlbums;
                                            smartList.remove(i3);
                                            smartList.remove(i3 - 1);
                                        } else if (i3 == MediaUtils.dateAlbums.size() - 1) {
                                            smartList = MediaUtils.dateAlbums;
                                            smartList.remove(i3);
                                            if (z) {
                                                smartList.remove(i3 - 1);
                                            }
                                        } else {
                                            smartList = MediaUtils.dateAlbums;
                                            smartList.remove(i3);
                                        }
                                        // When i3 is above 0, stepping back before i3++ makes the
                                        // scan resume at position i3, where later entries have
                                        // shifted down.
                                        if (i3 != 0) {
                                            i3--;
                                        }
                                        // Once the last path has matched, the inner scan stops;
                                        // i2++ then ends the outer loop as well.
                                        if (i2 == paths.size() - 1) {
                                            break;
                                        }
                                    }
                                    i3++;
                                }
                                i2++;
                                i = 0;
                            }
                            list.clear();
                            arrayList.clear();
                            // selectedPictures gets every remaining entry, headers included, while
                            // pictureList gets only PictureData items.
                            list.addAll(MediaUtils.dateAlbums);
                            while (i < MediaUtils.dateAlbums.size()) {
                                if (MediaUtils.dateAlbums.get(i) instanceof PictureData) {
                                    PictureData pictureData = (PictureData) MediaUtils.dateAlbums.get(i);
                                    // Each picture gets a random square span: 2 by 2 with about a
                                    // 20% chance, otherwise 1 by 1. Its position is its index in
                                    // dateAlbums, with headers counted.
                                    int i4 = (int) (Math.random() < 0.2f ? 2 : 1);
                                    pictureData.setColumnSpan(i4);
                                    pictureData.setRowSpan(i4);
                                    pictureData.setPosition(i);
                                    arrayList.add(pictureData);
                                }
                                i++;
                            }
                            photoGridFragment.loadPictures();
                            Log.e("fhehkijggju", "loadPicData:11111 " + MediaUtils.dateAlbums.size());
                            Log.e("fhehkijggju", "loadPicData: " + arrayList.size());
                            photoGridFragment.updateEmptyState();
                            return;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
                return;
            default:
                Throwable th = (Throwable) thrown;
                Log.e("DeleteCallback", "accept: ", th);
                return;
        }
    }
}
