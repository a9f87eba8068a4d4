/*
 * Forwards a dialog's cancel to the owning DialogFragment's onCancel, passing the fragment's
 * current dialog, and does nothing when the fragment has none.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class FragmentCancelListener implements DialogInterface.OnCancelListener
{
    public final DialogFragment fragment;

    public FragmentCancelListener(final DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        if (this.fragment.getDialog() != null) {
            this.fragment.onCancel(this.fragment.getDialog());
        }
    }
}
