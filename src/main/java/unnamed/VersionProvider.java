/*
 * Returns the AD_SERVICES SDK extension version from SdkExtensions, reached through the shared
 * INSTANCE.
 */
package unnamed;

import android.os.ext.SdkExtensions;

public final class VersionProvider {
    public static final VersionProvider INSTANCE = new VersionProvider();

    public final int getSdkVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }
}
