/*
 * Handles clicks and path-removal events for a PrivateActivity whose albumItems list mixes
 * AlbumData headers with PictureData entries. A click on a picture does one of two things. When
 * checkboxes show, it toggles that picture's selection and refreshes the toolbar and count.
 * Otherwise it opens FavShowActivity on that picture after placing every picture in
 * MediaUtils.selected. accept() removes each picture whose file path matches a path in the event,
 * and in some cases the album header just before it. It then refreshes the adapter and switches
 * between the content row and the tab row. Both accept branches run the same removal walk; only
 * the event class differs.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.talvora.gallery.activity.FavShowActivity;
import com.talvora.gallery.activity.PrivateActivity;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Consumer;

/**
 * Mode is fixed at construction. accept() expects a RemovedPathsEvent for mode 1 and a DeleteEvent
 * otherwise; any other type throws ClassCastException.
 */
public final class PrivateItemHandler implements ItemClickListener2, Consumer<Object> {
    public final PrivateActivity activity;

    public final int mode;

    public PrivateItemHandler(PrivateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Every mode falls into the default branch, so mode has no effect on clicks, and a click on an
     * AlbumData header does nothing.
     */
    @Override
    public final void onItemClick(int i) {
        int i2 = mode;
        PrivateActivity activity = this.activity;
        switch (i2) {
            default:
                if (activity.albumItems.get(i) instanceof PictureData) {
                    PictureData pictureItem = (PictureData) activity.albumItems.get(i);
                    if (pictureItem.isCheckboxVisible()) { // Only select if in selection mode
                        pictureItem.setSelected(!pictureItem.isSelected());
                        activity.adapter.notifyItemChanged(i);

                        // Count selected items
                        int selectedImages = 0;
                        // The whole list is recounted on each click instead of keeping a running
                        // total, so the label follows the items' own flags.
                        for (int j = 0; j < activity.albumItems.size(); j++) {
                            if (activity.albumItems.get(j) != null && activity.albumItems.get(j) instanceof PictureData) {
                                PictureData item = (PictureData) activity.albumItems.get(j);
                                if (item.isSelected()) selectedImages++;
                            }
                        }

                        // When no picture is left selected, the normal toolbar returns and
                        // resetSelection is called; otherwise the selection bar stays shown.
                        if (selectedImages == 0) {
                            activity.binding.toolbarLayout.setVisibility(View.VISIBLE);
                            activity.binding.selectionLayout.setVisibility(View.GONE);
                            activity.resetSelection();
                        } else {
                            activity.binding.toolbarLayout.setVisibility(View.GONE);
                            activity.binding.selectionLayout.setVisibility(View.VISIBLE);
                        }
                        // Shows the count as text, for example "3 Selected", or "0 Selected" just
                        // after the last picture is cleared.
                        activity.binding.mainLayout.setText(selectedImages + " Selected");
                    } else {
                        ArrayList<PictureData> picList = new ArrayList<>();
                        int mainPos = -1;
                        // Builds a picture-only list and maps the clicked list index to its place
                        // in it; for example, items [Album, Pic, Pic, Album, Pic] clicked at 4
                        // give a picList of 3 and mainPos 2.
                        for (int j = 0; j < activity.albumItems.size(); j++) {
                            if (activity.albumItems.get(j) instanceof PictureData) {
                                picList.add((PictureData) activity.albumItems.get(j));
                                if (i == j) mainPos = picList.size() - 1;
                            }
                        }
                        // A fresh list goes into the static MediaUtils.selected before the
                        // activity starts; the intent itself carries only the position, type 1 and
                        // the IsFavList flag.
                        MediaUtils.selected = new ArrayList<>();
                        MediaUtils.selected.addAll(picList);
                        Intent intent = new Intent(activity, FavShowActivity.class);
                        intent.putExtra("pos", mainPos);
                        intent.putExtra("type", 1);
                        intent.putExtra("IsFavList", true);
                        activity.startActivity(intent);
                    }
                }
                break;
        }
    }

    @Override
    public final void accept(Object obj) {
        int i = mode;
        PrivateActivity activity = this.activity;
        switch (i) {
            case 1:
                RemovedPathsEvent event = (RemovedPathsEvent) obj;
                Objects.requireNonNull(event);
                ArrayList paths = event.paths;
                // A null or empty path list, or an empty item list, returns before the adapter is
                // notified or any row visibility changes.
                if (paths == null || paths.size() == 0)
                    return;
                if (activity.albumItems == null || activity.albumItems.size() == 0) return;
                for (int i2 = 0; i2 < paths.size(); i2++) {
                    for (int j = 0; j < activity.albumItems.size(); j++) {
                        // Paths match each picture's file path case-insensitively, and each path
                        // is checked against every item, so the work grows with paths times items.
                        if ((activity.albumItems.get(j) instanceof PictureData) && ((PictureData) activity.albumItems.get(j)).getFilePath().equalsIgnoreCase((String) paths.get(i2))) {
                            boolean isPrevisos = false;
                            boolean isNextchecks = false;
                            // isPrevisos is true when the match sits right after an album header.
                            if (j != 0) {
                                isPrevisos = (activity.albumItems.get(j - 1) instanceof AlbumData);
                            }

                            // The look-ahead runs only when j is below size - 2; for example, with
                            // 5 items a match at j = 3 never checks the header at 4.
                            if (j < activity.albumItems.size() - 2) {
                                isNextchecks = (activity.albumItems.get(j + 1) instanceof AlbumData);
                            }
                            // A picture between two headers is the only picture under its header,
                            // so the picture and then the header at j - 1 are removed.
                            if (isPrevisos && isNextchecks) {
                                activity.albumItems.remove(j);
                                activity.albumItems.remove(j - 1);
                            } else if (j == activity.albumItems.size() - 1) {
                                activity.albumItems.remove(j);
                                if (isPrevisos) {
                                    activity.albumItems.remove(j - 1);
                                }
                            } else {
                                activity.albumItems.remove(j);
                            }
                            // After one item is removed, the next item has moved into index j, so
                            // stepping back one lets the loop's increment land on it again.
                            if (j != 0) {
                                j = j - 1;
                            }
                            // For the last path the inner scan stops at its first match, while
                            // earlier paths keep scanning the whole list.
                            if (i2 == paths.size() - 1) {
                                break;
                            }
                        }
                    }
                }
                // The whole adapter is refreshed because several rows, not always next to each
                // other, may have gone.
                if (activity.adapter != null)
                    activity.adapter.notifyDataSetChanged();
                // An emptied list hides contentRow and shows tabRow; any remaining item reverses
                // that.
                if (activity.albumItems.size() == 0) {
                    activity.binding.contentRow.setVisibility(View.GONE);
                    activity.binding.tabRow.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.contentRow.setVisibility(View.VISIBLE);
                    activity.binding.tabRow.setVisibility(View.GONE);
                }
                break;
            default:
                // Runs the same removal walk as mode 1, driven by the DeleteEvent's path list.
                DeleteEvent deleteEvent = (DeleteEvent) obj;
                Objects.requireNonNull(deleteEvent);
                List list = deleteEvent.paths;
                if (list == null || list.size() == 0) {
                    return;
                }
                if (activity.albumItems == null || activity.albumItems.size() == 0) return;
                for (int i2 = 0; i2 < deleteEvent.paths.size(); i2++) {
                    for (int j = 0; j < activity.albumItems.size(); j++) {
                        if ((activity.albumItems.get(j) instanceof PictureData) && ((PictureData) activity.albumItems.get(j)).getFilePath().equalsIgnoreCase((String) deleteEvent.paths.get(i2))) {
                            boolean isPrevisos = false;
                            boolean isNextchecks = false;
                            if (j != 0) {
                                isPrevisos = (activity.albumItems.get(j - 1) instanceof AlbumData);
                            }

                            if (j < activity.albumItems.size() - 2) {
                                isNextchecks = (activity.albumItems.get(j + 1) instanceof AlbumData);
                            }
                            if (isPrevisos && isNextchecks) {
                                activity.albumItems.remove(j);
                                activity.albumItems.remove(j - 1);
                            } else if (j == activity.albumItems.size() - 1) {
                                activity.albumItems.remove(j);
                                if (isPrevisos) {
                                    activity.albumItems.remove(j - 1);
                                }
                            } else {
                                activity.albumItems.remove(j);
                            }
                            if (j != 0) {
                                j = j - 1;
                            }
                            if (i2 == deleteEvent.paths.size() - 1) {
                                break;
                            }
                        }
                    }
                }
                if (activity.adapter != null)
                    activity.adapter.notifyDataSetChanged();
                if (activity.albumItems.size() == 0) {
                    activity.binding.contentRow.setVisibility(View.GONE);
                    activity.binding.tabRow.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.contentRow.setVisibility(View.VISIBLE);
                    activity.binding.tabRow.setVisibility(View.GONE);
                }
                break;
        }
    }
}
