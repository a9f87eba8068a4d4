package unnamed;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.activity.SplashActivity;

/**
 * One listener class for the consent flow of the splash screen (also called ConsentListener and
 * ConsentUpdateListener there) and the update check of home. kind picks the role and what target is:
 * 2 consent info updated (target: the kind-5 listener), 4 update info received (HomeActivity),
 * 5 consent gathering done (SplashActivity), 6 consent info update failed (the kind-5 listener).
 */
public final class ContextProvider implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener, OnSuccessListener<AppUpdateInfo> {
    public final Object target;
    public final int kind;

    public ContextProvider(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 5: consent gathering is over, with or without an error. Ads are started once, if the
     * consent state allows them, and the splash moves on either way.
     */
    public final void provide(FormError formError) {
        SplashActivity splashActivity = (SplashActivity) this.target;
        if (formError != null) {
            Log.e("@@Consent", formError.getErrorCode() + ": " + formError.getMessage());
        }
        if (splashActivity.consentManager.mConsentInfo.canRequestAds() && !splashActivity.adsInitialized.getAndSet(true)) {
            MobileAds.initialize(splashActivity, new InitCompleteListener(0));
        }
        splashActivity.scheduleNext();
    }

    /** Kind 2: shows the consent form if one is required, then hands its outcome to kind 5. */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        ContextProvider gatherListener = (ContextProvider) this.target;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) gatherListener.target, gatherListener::provide);
    }

    /** Kind 6: the consent state could not be updated; gathering ends with this error. */
    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        ((ContextProvider) this.target).provide(formError);
    }

    /** Kind 4: when a newer version can be installed in the background, starts that download. */
    @Override
    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
        HomeActivity homeActivity = (HomeActivity) this.target;
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                homeActivity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, homeActivity, 500);
            } catch (IntentSender.SendIntentException e) {
                Log.e("@@AppUpdate", "startUpdateFlowForResult: " + e.getMessage());
            }
        }
    }
}
