package unnamed;

import androidx.fragment.app.o;

/**
 * What hosts fragments (fragment's FragmentHostCallback): it owns the fragment manager.
 */
public abstract class FragmentHost {
    public final o manager = new o();
}
