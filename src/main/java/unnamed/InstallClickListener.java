package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.activity.TextActivity;

import java.util.List;

/**
 * One click listener for two views; kind picks the role and what target is: 0 the "Install"
 * action of home's update snackbar (HomeActivity), 3 a swatch of the text screen's colour list
 * (ColorViewHolder). Kind 5, the back button of the ananas sticker panel, stays out with that
 * panel (README).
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
                // The text screen's colour list: a tapped text takes the tapped swatch's colour (TagHolder).
                ColorViewHolder holder = (ColorViewHolder) this.target;
                ((TextActivity) ((LayoutInflater) holder.adapter.context).getContext()).textColor =
                        (Integer) ((List) holder.adapter.items).get(holder.getBindingAdapterPosition());
                return;
            default:
                return;
        }
    }
}
