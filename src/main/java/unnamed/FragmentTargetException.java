/*
 * Usage violation for target-fragment access: receiverType 1 reports getting the target fragment,
 * and any other value reports getting the target request code.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentTargetException extends FragmentUsageViolation {
    public FragmentTargetException(Fragment fragment, int receiverType) {
        super(1, fragment, receiverType == 1 ? "Attempting to get target fragment from fragment " + fragment : "Attempting to get target request code from fragment " + fragment);
        kotlin.jvm.internal.Intrinsics.checkNotNull(fragment, "fragment");
    }
}
