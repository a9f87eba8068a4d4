package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.f;

/**
 * Forwards a dialog cancel to the fragment, but only while the fragment still holds a dialog.
 */
public final class FragmentCancelListener implements DialogInterface.OnCancelListener
{
    public final f fragment;

    public FragmentCancelListener(final f fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        if (this.fragment.mDialog != null) {
            this.fragment.onCancel(this.fragment.mDialog);
        }
    }
}
