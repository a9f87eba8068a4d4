package unnamed;

import android.view.View;

import com.talvora.gallery.activity.HomeActivity;

/**
 * One click listener for two views; kind picks the role and what target is: 0 the "Install"
 * action of home's update snackbar (HomeActivity), 3 a colour swatch (ColorViewHolder). Kind 5,
 * the back button of the ananas sticker panel, stays out with that panel (README).
 */
public final class InstallClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public InstallClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Installs the downloaded update; the app restarts into the new version.
                ((HomeActivity) this.target).appUpdateManager.completeUpdate();
                return;
            case 3:
                // Nothing in the code takes a colour picked here: PhotoGalleryAdapter's colour mode
                // keeps no listener, and no screen builds that mode.
                return;
            default:
                return;
        }
    }
}
