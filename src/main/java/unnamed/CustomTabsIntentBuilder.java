/*
 * Creates a VIEW intent and turns it into a Custom Tabs launch: the constructor makes the bare
 * intent, and build() adds the session, instant-apps and share-state extras before wrapping the
 * intent in a CJ.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class CustomTabsIntentBuilder {
    public final Intent viewIntent;
    public final ua customTabsExtras = new ua();
    public final boolean enableInstantApps = true;

    public CustomTabsIntentBuilder() {
        Intent intent = new Intent("android.intent.action.VIEW");
        this.viewIntent = intent;
    }

    public final CJ build() {
        Intent intent = this.viewIntent;
        // The session extra is written with a null binder, so it is present even when no session
        // was attached; any existing value is left as is.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.enableInstantApps);
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        return new CJ(1, intent, null);
    }
}
