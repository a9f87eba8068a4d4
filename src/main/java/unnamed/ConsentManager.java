/*
 * Holds the User Messaging Platform consent information read once from a context. The static
 * mInstance slot starts null, and nothing shown here assigns it.
 */
package unnamed;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {
    public final ConsentInformation mConsentInfo;
    public static ConsentManager mInstance = null;

    public ConsentManager(Context mContext) {
        mConsentInfo = UserMessagingPlatform.getConsentInformation(mContext);
    }
}
