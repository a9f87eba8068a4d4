/*
 * View binding for a passcode screen that passes all its view references to MediaListBinding
 * through the constructor. A static table maps 24 layout view ids to the numbers 1 to 24. A single
 * dirty-flag word tracks whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * executeBindings clears it without binding any values, and hasPendingBindings reports whether it
 * is nonzero. Every access to the flag is synchronized on the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public class PasscodeBinding extends MediaListBinding {

    /**
     * Filled once in the static block at class load; each key is a view id and each value is that
     * view's fixed number.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.talvora.gallery.R.id.passcode_lay, 1);
        sViewsWithIds.put(com.talvora.gallery.R.id.title, 2);
        sViewsWithIds.put(com.talvora.gallery.R.id.pass, 3);
        sViewsWithIds.put(com.talvora.gallery.R.id.p1, 4);
        sViewsWithIds.put(com.talvora.gallery.R.id.p2, 5);
        sViewsWithIds.put(com.talvora.gallery.R.id.p3, 6);
        sViewsWithIds.put(com.talvora.gallery.R.id.p4, 7);
        sViewsWithIds.put(com.talvora.gallery.R.id.b1, 8);
        sViewsWithIds.put(com.talvora.gallery.R.id.b2, 9);
        sViewsWithIds.put(com.talvora.gallery.R.id.b3, 10);
        sViewsWithIds.put(com.talvora.gallery.R.id.b4, 11);
        sViewsWithIds.put(com.talvora.gallery.R.id.b5, 12);
        sViewsWithIds.put(com.talvora.gallery.R.id.b6, 13);
        sViewsWithIds.put(com.talvora.gallery.R.id.b7, 14);
        sViewsWithIds.put(com.talvora.gallery.R.id.b8, 15);
        sViewsWithIds.put(com.talvora.gallery.R.id.b9, 16);
        sViewsWithIds.put(com.talvora.gallery.R.id.close, 17);
        sViewsWithIds.put(com.talvora.gallery.R.id.b0, 18);
        sViewsWithIds.put(com.talvora.gallery.R.id.clear, 19);
        sViewsWithIds.put(com.talvora.gallery.R.id.forgot, 20);
        sViewsWithIds.put(com.talvora.gallery.R.id.question_lay, 21);
        sViewsWithIds.put(com.talvora.gallery.R.id.questionSpinner, 22);
        sViewsWithIds.put(com.talvora.gallery.R.id.securityAnswer, 23);
        sViewsWithIds.put(com.talvora.gallery.R.id.saveQuestion, 24);
    }

    /**
     * Arguments are forwarded unchanged and in the same order, so reordering them here changes
     * which view each superclass field holds.
     */
    public PasscodeBinding(Object bindingComponent, View root, LinearLayout passcodeLay, LinearLayout p1, LinearLayout
            p2, LinearLayout p3, LinearLayout p4, LinearLayout digit1, LinearLayout digit2, LinearLayout digit3, LinearLayout digit4, LinearLayout digit5, LinearLayout digit6, LinearLayout
                                   digit7, TextView titl, ImageView pas1, ImageView pas2, ImageView pas3, ImageView pas4, EditText pass, RelativeLayout questionLay, LinearLayout
                                   protectionQ, LinearLayout protectionAns, Spinner questionSpinner, TextView forgot, EditText securityAnswer, TextView saveQuestion) {
        super(bindingComponent, root, passcodeLay, p1, p2, p3, p4, digit1, digit2, digit3, digit4, digit5, digit6, digit7, titl, pas1, pas2, pas3, pas4, pass, questionLay, protectionQ,
                protectionAns, questionSpinner, forgot, securityAnswer, saveQuestion);
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock pairs with the synchronized read in hasPendingBindings, so other
        // threads see the cleared value.
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set inside the lock, but requestRebind is called only after the lock is
            // released, so the rebind request never runs while holding this binding's monitor.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
