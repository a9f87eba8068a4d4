package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * DialogFragment under its R8 name, with the two fields its dismiss runnable reads (the library's
 * own are private): the dismiss listener, which is the fragment itself, and the dialog it is handed.
 */
public class f extends DialogFragment {
    public DialogInterface.OnDismissListener mOnDismissListener = this;
    public Dialog mDialog;
}
