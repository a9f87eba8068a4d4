package unnamed;

import android.view.View;

import com.talvora.gallery.Enhancepic.RestorePhotosImageGeneratedActivity;

/**
 * The result screen's buttons: mode 0 goes back (the discard question), mode 1 saves the enhanced
 * picture into the gallery (TaskRunner 19) behind the progress layout.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final RestorePhotosImageGeneratedActivity activity;
    public final int mode;

    public NavigationClickListener(RestorePhotosImageGeneratedActivity restorePhotosImageGeneratedActivity, int i) {
        this.activity = restorePhotosImageGeneratedActivity;
        this.mode = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                this.activity.binding.progressLayout.setVisibility(View.VISIBLE);
                RestorePhotosImageGeneratedActivity.executor.execute(new TaskRunner(this.activity, 19));
                return;
        }
    }
}
