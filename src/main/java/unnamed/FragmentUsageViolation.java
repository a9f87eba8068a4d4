package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A misuse of a fragment that strict mode reports (fragment's strictmode Violation): the kind of
 * misuse and the fragment it concerns.
 */
public abstract class FragmentUsageViolation extends RuntimeException {
    public final int kind;
    public final Fragment fragment;

    public FragmentUsageViolation(int kind, Fragment fragment, String message) {
        super(message);
        this.kind = kind;
        this.fragment = fragment;
    }
}
