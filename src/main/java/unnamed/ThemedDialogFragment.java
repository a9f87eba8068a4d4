package unnamed;

import androidx.appcompat.app.AppCompatDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment that builds an AppCompatDialog using the fragment's theme.
 */
public class ThemedDialogFragment extends DialogFragment
{

    public ThemedDialogFragment()
    {
    }

    public ThemedDialogFragment(int i)
    {
        super(i);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle)
    {
        return new AppCompatDialog(getContext(), getTheme());
    }

    /**
     * Style 3 adds window flags and then falls through to share the window feature request of
     * styles 1 and 2. Other styles change nothing. Dialogs that are not AppCompatDialogs use the default setup.
     */
    @Override
    public void setupDialog(Dialog dialog, int i)
    {
        if(dialog instanceof AppCompatDialog)
        {
            AppCompatDialog themeddialog = (AppCompatDialog)dialog;
            switch(i)
            {
            default:
                return;

            case 3:
                dialog.getWindow().addFlags(24);
                // fall through

            case 1:
            case 2:
                themeddialog.supportRequestWindowFeature(1);
                return;
            }
        } else
        {
            super.setupDialog(dialog, i);
            return;
        }
    }
}
