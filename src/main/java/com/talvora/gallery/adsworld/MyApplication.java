package com.talvora.gallery.adsworld;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.ads.MobileAds;

import unnamed.EditStack;
import unnamed.HttpRequest;
import unnamed.HttpRequestQueue;
import unnamed.InitCompleteListener;
import unnamed.AlternateEditHolder;
import unnamed.NotificationSentinels;
import unnamed.StringHttpRequest;
import unnamed.TaskDispatcher;
import unnamed.ViewUtilsHelper;

public class MyApplication extends Application {

    public EditStack appComponent;
    public static MyApplication instance;
    public static Context appContext;

    /**
     * Any exception, including a missing connectivity service, yields false.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            // The active network must be both available and connected.
            return activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
            return false;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // instance and appContext are set first so that code reached later in onCreate can use
        // them.
        instance = this;
        this.appComponent = new EditStack(this);
        appContext = getApplicationContext();
        // From API 29, any process other than the main one gets its own WebView data directory
        // suffix, because WebView forbids processes sharing one directory.
        if (Build.VERSION.SDK_INT >= 29) {
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        } else {
            MobileAds.initialize(this, new InitCompleteListener(1));
        }
        HttpRequestQueue queue = NotificationSentinels.newRequestQueue(appContext);
        HttpRequest request = new StringHttpRequest(ViewUtilsHelper.decrypt("7+dH3xwW79YajlGM74j5OKZ6Z6wBx7zUfM+f4xFUnE21fbEg5Fo8YcR9gnUh8Mg/m2yytAGaezzkY7UPmQzEyO0FUFN/Z1+AEXR31qOdgILXHrNaDcghaREd5mntWqdo"), new AlternateEditHolder(this, 12), new TaskDispatcher(this, 17));
        // Enqueue the request: register it, number it, then hand it to the cache or network queue
        request.requestQueue = queue;
        // Additions to currentRequests are made under that set's own monitor, so any other access
        // must lock it too.
        synchronized (queue.currentRequests) {
            queue.currentRequests.add(request);
        }
        // Numbered after registration, taking the next value from the queue's counter.
        request.sequence = queue.sequenceGenerator.incrementAndGet();
        request.addMarker("add-to-queue");
        queue.onRequestQueued();
        // Cacheable requests go to the cache queue first. All others go straight to the network
        // queue.
        if (!request.shouldCache) {
            queue.networkQueue.add(request);
        } else {
            queue.cacheQueue.add(request);
        }
    }
}
