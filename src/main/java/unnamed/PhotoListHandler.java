/*
 * Handles taps on the favourites list and removal events for a FavouriteFragment, editing the
 * fragment's items list in place. While checkboxes show, a tap toggles selection and updates the
 * HomeActivity selection bar and the count text; otherwise it opens FavShowActivity on the tapped
 * picture. accept removes each picture whose path appears in an event, in some cases together with
 * a neighbouring album header. It then refreshes the adapter and switches between the content and
 * empty layouts.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.talvora.gallery.activity.FavShowActivity;
import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

/**
 * Serves as both the click listener and the event callback for a FavouriteFragment. mode picks the
 * event type call() casts to: 0 is RemovedPathsEvent, 1 is DeleteEvent, and any other value is
 * DeleteEvent.
 */
public final class PhotoListHandler implements Consumer<Object>, ItemClickListener2 {
    public final int mode;
    public final FavouriteFragment fragment;

    public PhotoListHandler(FavouriteFragment favouriteFragment, int mode) {
        this.mode = mode;
        this.fragment = favouriteFragment;
    }

    /**
     * i is a position in fragment.items, which mixes AlbumData headers with PictureData entries; a
     * tap on anything but a picture is logged and ignored.
     */
    @Override
    public final void onItemClick(int i) {
        FavouriteFragment favouriteFragment = this.fragment;
        boolean isPicture = favouriteFragment.items.get(i) instanceof PictureData;
        if (!isPicture) {
            Log.e("Error", "photoList.get(i) is not an instance of PictureData at index " + i);
            return;
        }
        PictureData pictureData = (PictureData) favouriteFragment.items.get(i);
        // A visible checkbox on the tapped picture means selection mode: the tap flips its
        // selected flag and redraws only that row.
        if (pictureData.isCheckboxVisible()) {
            pictureData.setSelected(!pictureData.isSelected());
            favouriteFragment.adapter.notifyItemChanged(i);
            // The selected count is recounted over the whole list on every tap rather than tracked
            // as taps come in.
            int selectedCount = 0;
            for (int index = 0; index < favouriteFragment.items.size(); index++) {
                if (favouriteFragment.items.get(index) != null && (favouriteFragment.items.get(index) instanceof PictureData) && ((PictureData) favouriteFragment.items.get(index)).isSelected()) {
                    selectedCount++;
                }
            }
            // With nothing left selected, updateSelectionBar gets its first two flags reversed
            // compared with the non-empty case, and clearSelection runs.
            if (selectedCount == 0) {
                ((HomeActivity) favouriteFragment.getActivity()).updateSelectionBar(true, false, selectedCount, true);
                favouriteFragment.clearSelection();
            } else {
                ((HomeActivity) favouriteFragment.getActivity()).updateSelectionBar(false, true, selectedCount, true);
                // The tab's own bar carries share, delete and close while items are selected.
                favouriteFragment.binding.bottomBar.setVisibility(0);
            }
            // Runs in both branches, so the text reads "0 Selected" after the last picture is
            // unselected.
            favouriteFragment.binding.selectionCount.setText(selectedCount + " Selected");
            return;
        }
        // Viewing builds a list of pictures alone and maps i to its place in that list. For items
        // [album, p1, p2, album, p3], a tap at i = 4 gives pictures [p1, p2, p3] and position 2.
        ArrayList pictures = new ArrayList();
        int position = -1;
        for (int index = 0; index < favouriteFragment.items.size(); index++) {
            if (favouriteFragment.items.get(index) instanceof PictureData) {
                pictures.add((PictureData) favouriteFragment.items.get(index));
                if (i == index) {
                    position = pictures.size() - 1;
                }
            }
        }
        // position stays -1 when i pointed at no picture, and then nothing opens.
        if (position == -1 || position >= pictures.size()) {
            Log.e("Error", StringHelper.buildMessage("Invalid index: i2 = ", position, ", arrayList size = ").append(pictures.size()).toString());
            return;
        }
        // The picture list reaches the viewer through the static MediaUtils.selected, not the
        // intent, so it must be set before startActivity; only the position and two flags travel
        // as extras.
        MediaUtils.selected = new ArrayList();
        MediaUtils.selected.addAll(pictures);
        Intent intent = new Intent(favouriteFragment.getActivity(), FavShowActivity.class);
        intent.putExtra("pos", position);
        intent.putExtra("type", 0);
        intent.putExtra("IsFavList", true);
        favouriteFragment.startActivity(intent);
    }

    /**
     * The three branches run the same removal on the event's paths. They differ only in the cast
     * and in where the paths check sits. A cast that does not fit the object's type throws
     * ClassCastException before any try block.
     */
    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        FavouriteFragment favouriteFragment = this.fragment;
        switch (mode) {
            case 0:
                RemovedPathsEvent removedPathsEvent = (RemovedPathsEvent) obj;
                // Throws NullPointerException here when the handler holds no fragment, before any
                // list is touched.
                favouriteFragment.getClass();
                try {
                    ArrayList paths = removedPathsEvent.paths;
                    // A null or empty path list, or an empty items list, ends the call with no
                    // adapter refresh and no layout change.
                    if (paths == null || paths.size() == 0) {
                        return;
                    }
                    ArrayList pathList = removedPathsEvent.paths;
                    ArrayList items = favouriteFragment.items;
                    if (items == null || items.size() == 0) {
                        return;
                    }
                    // Each path is compared with every picture's file path, ignoring case, so the
                    // work grows with paths times items.
                    for (int pathIndex = 0; pathIndex < pathList.size(); pathIndex++) {
                        for (int itemIndex = 0; itemIndex < items.size(); itemIndex++) {
                            if ((items.get(itemIndex) instanceof PictureData) && ((PictureData) items.get(itemIndex)).getFilePath().equalsIgnoreCase((String) pathList.get(pathIndex))) {
                                // albumBefore is false at index 0. albumAfter is tested only when
                                // at least two entries follow the match, and is false otherwise.
                                boolean albumBefore = itemIndex != 0 ? items.get(itemIndex - 1) instanceof AlbumData : false;
                                boolean albumAfter = itemIndex < items.size() - 2 ? items.get(itemIndex + 1) instanceof AlbumData : false;
                                // Traced on [A, p1, B, p2] with A and B albums: removing p1 at
                                // index 1 finds albums on both sides, so the else branch drops p1
                                // and then A, leaving [B, p2].
                                if (!albumBefore || !albumAfter) {
                                    // A match at the last index also removes the album just before
                                    // it. On [A, p1, B, p2], removing p2 at index 3 drops p2 and
                                    // then B, leaving [A, p1].
                                    if (itemIndex != items.size() - 1) {
                                        items.remove(itemIndex);
                                    } else {
                                        items.remove(itemIndex);
                                        if (albumBefore) {
                                            items.remove(itemIndex - 1);
                                        }
                                    }
                                } else {
                                    items.remove(itemIndex);
                                    items.remove(itemIndex - 1);
                                }
                                // Stepping back one makes the loop's increment land on the entry
                                // that slid into the freed slot, so that entry is checked too; at
                                // index 0 no step back is taken.
                                if (itemIndex != 0) {
                                    itemIndex--;
                                }
                                // After a match for the last path the inner loop stops at once.
                                // For earlier paths the scan runs on, so a path matching several
                                // pictures removes each of them.
                                if (pathIndex == pathList.size() - 1) {
                                    break;
                                }
                            }
                        }
                    }
                    // A single notifyDataSetChanged covers all removals, since positions shifted
                    // as entries were taken out one by one.
                    RecyclerView.Adapter adapter = favouriteFragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // 8 and 0 are View.GONE and View.VISIBLE: an emptied list hides the content
                    // layout and shows the empty layout, else the reverse.
                    if (items.size() == 0) {
                        favouriteFragment.binding.contentLayout.setVisibility(8);
                        favouriteFragment.binding.emptyLayout.setVisibility(0);
                        return;
                    } else {
                        favouriteFragment.binding.contentLayout.setVisibility(0);
                        favouriteFragment.binding.emptyLayout.setVisibility(8);
                        return;
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            case 1:
                // Same removal as mode 0, driven by a DeleteEvent's paths.
                DeleteEvent deleteEvent = (DeleteEvent) obj;
                favouriteFragment.getClass();
                try {
                    ArrayList paths = deleteEvent.paths;
                    if (paths == null || paths.size() == 0) {
                        return;
                    }
                    ArrayList pathList = deleteEvent.paths;
                    ArrayList items = favouriteFragment.items;
                    if (items == null || items.size() == 0) {
                        return;
                    }
                    for (int pathIndex = 0; pathIndex < pathList.size(); pathIndex++) {
                        for (int itemIndex = 0; itemIndex < items.size(); itemIndex++) {
                            if ((items.get(itemIndex) instanceof PictureData) && ((PictureData) items.get(itemIndex)).getFilePath().equalsIgnoreCase((String) pathList.get(pathIndex))) {
                                boolean albumBefore = itemIndex != 0 ? items.get(itemIndex - 1) instanceof AlbumData : false;
                                boolean albumAfter = itemIndex < items.size() - 2 ? items.get(itemIndex + 1) instanceof AlbumData : false;
                                if (!albumBefore || !albumAfter) {
                                    // Here too a match at the last index can take the header with
                                    // it: [A, p1] loses both entries, the list is empty, and the
                                    // empty layout shows.
                                    if (itemIndex != items.size() - 1) {
                                        items.remove(itemIndex);
                                    } else {
                                        items.remove(itemIndex);
                                        if (albumBefore) {
                                            items.remove(itemIndex - 1);
                                        }
                                    }
                                } else {
                                    items.remove(itemIndex);
                                    items.remove(itemIndex - 1);
                                }
                                if (itemIndex != 0) {
                                    itemIndex--;
                                }
                                if (pathIndex == pathList.size() - 1) {
                                    break;
                                }
                            }
                        }
                    }
                    RecyclerView.Adapter adapter = favouriteFragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    if (items.size() == 0) {
                        favouriteFragment.binding.contentLayout.setVisibility(8);
                        favouriteFragment.binding.emptyLayout.setVisibility(0);
                        return;
                    } else {
                        favouriteFragment.binding.contentLayout.setVisibility(0);
                        favouriteFragment.binding.emptyLayout.setVisibility(8);
                        return;
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            default:
                DeleteEvent pathListEvent = (DeleteEvent) obj;
                favouriteFragment.getClass();
                // Unlike the other branches, paths are read before the try, so a null event throws
                // a plain NullPointerException rather than a wrapped one.
                ArrayList eventPaths = pathListEvent.paths;
                if (eventPaths == null || eventPaths.size() == 0) {
                    return;
                }
                try {
                    ArrayList pathList = pathListEvent.paths;
                    ArrayList items = favouriteFragment.items;
                    if (items == null || items.size() == 0) {
                        return;
                    }
                    for (int pathIndex = 0; pathIndex < pathList.size(); pathIndex++) {
                        for (int itemIndex = 0; itemIndex < items.size(); itemIndex++) {
                            if ((items.get(itemIndex) instanceof PictureData) && ((PictureData) items.get(itemIndex)).getFilePath().equalsIgnoreCase((String) pathList.get(pathIndex))) {
                                // Neighbour checks and removals match the branches above, so any
                                // change to the header rules has to be made in all three.
                                boolean albumBefore = itemIndex != 0 ? items.get(itemIndex - 1) instanceof AlbumData : false;
                                boolean albumAfter = itemIndex < items.size() - 2 ? items.get(itemIndex + 1) instanceof AlbumData : false;
                                if (!albumBefore || !albumAfter) {
                                    if (itemIndex != items.size() - 1) {
                                        items.remove(itemIndex);
                                    } else {
                                        items.remove(itemIndex);
                                        if (albumBefore) {
                                            items.remove(itemIndex - 1);
                                        }
                                    }
                                } else {
                                    items.remove(itemIndex);
                                    items.remove(itemIndex - 1);
                                }
                                if (itemIndex != 0) {
                                    itemIndex--;
                                }
                                if (pathIndex == pathList.size() - 1) {
                                    break;
                                }
                            }
                        }
                    }
                    RecyclerView.Adapter adapter = favouriteFragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    if (items.size() == 0) {
                        favouriteFragment.binding.contentLayout.setVisibility(8);
                        favouriteFragment.binding.emptyLayout.setVisibility(0);
                        return;
                    } else {
                        favouriteFragment.binding.contentLayout.setVisibility(0);
                        favouriteFragment.binding.emptyLayout.setVisibility(8);
                        return;
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
        }
    }
}
