package unnamed;

import com.talvora.gallery.model.PictureData;

import io.reactivex.functions.Consumer;

/**
 * "For you" grid tab: kind 0 consumes a RemovedPathsEvent (the same pruning as a DeleteEvent,
 * DeleteCallback 0), kind 1 a SelectionRequest for tab 2 (clears any selection flags of the
 * grid's pictures), kind 2 is the grid adapter's host.
 */
public final class PhotoGridCallback implements Consumer<Object> {
    public final PhotoGridFragment fragment;
    public final int kind;

    public PhotoGridCallback(PhotoGridFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        if (this.kind == 0) {
            new DeleteCallback(this.fragment, 0).accept(new DeleteEvent(((RemovedPathsEvent) event).paths));
        } else if (this.kind == 1 && ((SelectionRequest) event).position == 2) {
            for (Object item : this.fragment.pictureList) {
                if (item instanceof PictureData) {
                    ((PictureData) item).setSelected(false);
                    ((PictureData) item).setCheckboxVisible(false);
                }
            }
            if (this.fragment.gridAdapterSource != null) {
                this.fragment.gridAdapterSource.notifyDataSetChanged();
            }
        }
    }
}
