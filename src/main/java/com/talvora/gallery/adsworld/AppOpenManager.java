/*
 * Keeps at most one app-open ad in static fields and shows it when the app as a whole returns to
 * the foreground. The constructor observes the process lifecycle and tracks the most recently
 * started activity, which is where onStart shows a cached ad. When no ad can be shown, onStart
 * calls fetchAd. Like loadAd, fetchAd skips the request if an ad is already cached or the network
 * is down.
 */
package com.talvora.gallery.adsworld;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import androidx.lifecycle.EmptyActivityLifecycleCallbacks;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import unnamed.ActivityAdLoadCallback;
import unnamed.AdCallbackDispatcher;
import unnamed.FetchAdLoadCallback;
import unnamed.InterstitialAdHelper;

public class AppOpenManager implements LifecycleObserver {
    public static boolean isShowingAd = false;
    public static String adState = "StrClosed";
    /**
     * A non-null value is all isAdAvailable checks; the ad's age is not considered.
     */
    public static AppOpenAd appOpenAd = null;
    /**
     * Set before a fetch is sent, so a further ON_START while that request is pending returns
     * early from fetchAd.
     */
    public static boolean isFetching = false;
    public static AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final MyApplication application;
    /** The activity last started, which a cached ad is shown over. */
    public Activity currentActivity;

    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        // The process lifecycle sends ON_START when the app's first activity starts, not on every
        // activity change, so onStart runs once per return to the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        myApplication.registerActivityLifecycleCallbacks(new EmptyActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clears only when the destroyed activity is the one stored, so destroying an
                // older activity keeps the newer reference.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    public static void loadAd(Activity activity) {
        activity.getSharedPreferences("USER PREFS", 0).edit();
        // Unlike fetchAd, this neither checks nor sets isFetching.
        if (isAdAvailable() || !MyApplication.isNetworkAvailable(activity)) {
            return;
        }
        loadCallback = new ActivityAdLoadCallback();
        AppOpenAd.load(activity, "ca", new AdRequest.Builder().build(), 1, loadCallback);
    }

    public static boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public final void fetchAd() {
        Context context = this.application;
        context.getSharedPreferences("USER PREFS", 0).edit();
        if (isFetching || isAdAvailable() || !MyApplication.isNetworkAvailable(context)) {
            return;
        }
        isFetching = true;
        loadCallback = new FetchAdLoadCallback();
        AppOpenAd.load(context, "ca", new AdRequest.Builder().build(), 1, loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Shows the cached ad only when adState equals "StrClosed" (ignoring case), neither flag
        // reports an ad on screen, and an ad is cached. Every other case starts a fetch instead.
        if (adState.equalsIgnoreCase("StrClosed") && !isShowingAd && isAdAvailable() && !InterstitialAdHelper.adShowing) {
            AdCallbackDispatcher callback = new AdCallbackDispatcher(this, 2);
            appOpenAd.setFullScreenContentCallback(callback);
            appOpenAd.show(currentActivity);
        } else {
            Log.e("@@SplashBeta", " - fetchAd going");
            fetchAd();
        }
    }
}
