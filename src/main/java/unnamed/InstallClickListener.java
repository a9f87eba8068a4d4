package unnamed;

import android.view.View;

import com.talvora.gallery.activity.HomeActivity;

/**
 * One click listener for three views; kind picks the role and what target is: 0 the "Install"
 * action of home's update snackbar (HomeActivity), 3 a colour swatch (ColorViewHolder), 5 the
 * sticker panel's back-to-types button (StickerTypeFragment).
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
                // From the sticker list back to the list of sticker types.
                ((StickerTypeFragment) this.target).flipper.showPrevious();
                return;
        }
    }
}
