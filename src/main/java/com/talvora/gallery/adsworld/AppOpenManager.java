package com.talvora.gallery.adsworld;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import unnamed.ActivityAdLoadCallback;
import unnamed.AdCallbackDispatcher;
import unnamed.AdDisplayState;
import unnamed.AppLifecycleOwner;
import unnamed.BindingAnnotation;
import unnamed.FetchAdLoadCallback;
import unnamed.LifecycleEvent;
import unnamed.LifecycleListener;

/**
 * All ad state is static and therefore shared across the process, not per instance.
 */
public class AppOpenManager implements LifecycleListener {
    public static boolean isShowingAd = false;
    public static String StrEnd = "StrClosed";
    public static AppOpenAd appOpenAd = null;
    public static boolean isFetching = false;
    public static AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final MyApplication application;

    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        // Registers this object as a lifecycle observer so onStart runs each time the observed
        // lifecycle starts.
        AppLifecycleOwner.instance.lifecycle.addObserver(this);
    }

    public static void loadAd(Activity activity) {
        activity.getSharedPreferences("USER PREFS", 0).edit();
        // Returns early while an ad is cached or there is no network. isFetching is not consulted.
        if (isAdAvailable() || !MyApplication.isNetworkAvailable(activity)) {
            return;
        }
        loadCallback = new ActivityAdLoadCallback();
        AppOpenAd.load(activity, "ca", new AdRequest.Builder().build(), 1, loadCallback);
    }

    /**
     * Only tests whether an ad object is held. The ad's age is not considered.
     */
    public static boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public final void fetchAd() {
        Context context = this.application;
        context.getSharedPreferences("USER PREFS", 0).edit();
        if (isAdAvailable() || !MyApplication.isNetworkAvailable(context)) {
            return;
        }
        isFetching = false;
        loadCallback = new FetchAdLoadCallback();
        AppOpenAd.load(context, "ca", new AdRequest.Builder().build(), 1, loadCallback);
    }

    @BindingAnnotation(LifecycleEvent.ON_START)
    public void onStart() {
        // Shows the cached ad only when StrEnd equals "StrClosed" (ignoring case), neither flag
        // reports an ad on screen, and an ad is cached. Every other case starts a fetch instead.
        if (StrEnd.equalsIgnoreCase("StrClosed") && !isShowingAd && isAdAvailable() && !AdDisplayState.isShowing) {
            AdCallbackDispatcher callback = new AdCallbackDispatcher(this, 2);
            appOpenAd.setFullScreenContentCallback(callback);
            appOpenAd.show(null);
        } else {
            Log.e("@@SplashBeta", " - fetchAd going");
            fetchAd();
        }
    }
}
