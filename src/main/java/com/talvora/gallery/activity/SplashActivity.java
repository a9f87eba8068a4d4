/*
 * Starts the app. It applies the saved language, drops any cached app-open ad, initialises
 * Firebase, then asks the UMP consent SDK for fresh consent info through a ConsentManager
 * singleton created on first use. The success and failure callbacks are separate ContextProvider
 * wrappers (codes 2 and 6) around one gather listener bound to this activity. adsInitialized is
 * set through getAndSet, so MobileAds.initialize runs at most once per instance from that check.
 * scheduleNext posts a MediaUpdateTask to the current thread's looper after 500 ms.
 */
package com.talvora.gallery.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.talvora.gallery.R;
import com.talvora.gallery.adsworld.AppOpenManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;
import com.google.firebase.FirebaseApp;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ConsentManager;
import unnamed.ContextProvider;
import unnamed.ErrorHandler;
import unnamed.InitCompleteListener;
import unnamed.MediaUpdateTask;
import unnamed.PermissionUtil;

public class SplashActivity extends AppCompatActivity {
    public ConsentManager consentManager;
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    public static int launchSource = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionUtil.applyLanguage(this, ErrorHandler.getSavedLanguage(this));
        setContentView(R.layout.activity_splash);
        // Clears the static app-open ad so no ad loaded earlier is held when the splash starts.
        AppOpenManager.appOpenAd = null;
        getSharedPreferences("USER PREFS", MODE_PRIVATE).edit();
        FirebaseApp.initializeApp(this);


        Context context = getApplicationContext();
        // The singleton is built on the first call and then reused; it gets the application
        // context rather than the activity.
        if (ConsentManager.mInstance == null) {
            ConsentManager.mInstance = new ConsentManager(context);
        }
        ConsentManager manager = ConsentManager.mInstance;
        consentManager = manager;
        ContextProvider gatherListener = new ContextProvider(this, 5);
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                .addTestDeviceHashedId("TEST-DEVICE-HASHED-ID").build();
        ConsentRequestParameters parameters = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings).build();
        // Both consent callbacks wrap the same gatherListener and differ only by code (2 for
        // success, 6 for failure).
        ContextProvider successListener = new ContextProvider(gatherListener, 2);
        ContextProvider failureListener = new ContextProvider(gatherListener, 6);
        manager.mConsentInfo.requestConsentInfoUpdate(this, parameters, successListener, failureListener);

        // Initialize ads right away if the current consent state already allows it
        if (consentManager.mConsentInfo.canRequestAds() && !adsInitialized.getAndSet(true)) {
            MobileAds.initialize(this, new InitCompleteListener(0));
        }
    }

    /**
     * Any exception from building the Handler or posting is swallowed, and then nothing is
     * scheduled. For example, Looper.myLooper() is null on a thread without a looper.
     */
    public final void scheduleNext() {
        try {
            new Handler(Looper.myLooper()).postDelayed(new MediaUpdateTask(this, 6), 500);
        } catch (Exception e) {
        }
    }


    @Override
    public final void onRestart() {
        super.onRestart();
    }

}
