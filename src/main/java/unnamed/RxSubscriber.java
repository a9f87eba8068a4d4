package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.talvora.gallery.activity.HomeActivity;

import io.reactivex.functions.Consumer;

/**
 * Pictures tab consumers: kind 0 a SelectionRequest for tab 0 (leave selection mode), 1 a
 * DeleteEvent and 4 a RemovedPathsEvent (drop those paths), 3 a bus error; as the result
 * callback of the delete request (kind 2), RESULT_OK drops the deleted pictures and finishes with
 * PhotoTask 3, a cancel leaves selection mode.
 */
public final class RxSubscriber implements Consumer<Object>, ActivityResultCallback<ActivityResult> {
    public final PictureFragment fragment;
    public final int kind;

    public RxSubscriber(PictureFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        switch (this.kind) {
            case 0:
                if (((SelectionRequest) event).position == 0) {
                    this.fragment.clearSelection();
                }
                return;
            case 1:
                this.fragment.removePhotos(((DeleteEvent) event).paths);
                return;
            case 4:
                this.fragment.removePhotos(((RemovedPathsEvent) event).paths);
                return;
            default:
                if (event instanceof Throwable) {
                    ((Throwable) event).printStackTrace();
                }
                return;
        }
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        PictureFragment fragment = this.fragment;
        if (result.getResultCode() == Activity.RESULT_OK) {
            fragment.removePhotos(fragment.deletePaths);
            new PhotoTask(fragment, 3).run();
        } else {
            fragment.clearSelection();
            if (fragment.getActivity() instanceof HomeActivity) {
                ((HomeActivity) fragment.getActivity()).updateSelectionBar(true, false, 0, false);
            }
        }
    }
}
