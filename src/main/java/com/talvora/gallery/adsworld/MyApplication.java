/*
 * Sets up process-wide state at app start: the static instance and application context, an
 * EditStack, and the app-open ad manager. It then sends one Volley string request whose response
 * and error go to the two listeners built on this application. isNetworkAvailable reports whether
 * the active network is connected.
 */
package com.talvora.gallery.adsworld;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.MobileAds;

import unnamed.AlternateEditHolder;
import unnamed.EditStack;
import unnamed.InitCompleteListener;
import unnamed.TaskDispatcher;
import unnamed.ViewUtilsHelper;

public class MyApplication extends Application {

    public EditStack prefs;
    public static MyApplication instance;
    public static Context appContext;

    public static boolean isNetworkAvailable(Context context) {
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            // True only when an active network exists and is both available and connected; any
            // exception is logged and reported as false.
            return activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
            return false;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        this.prefs = new EditStack(this);
        appContext = getApplicationContext();
        // Not stored: the observers registered in its constructor keep the manager reachable.
        new AppOpenManager(this);
        if (Build.VERSION.SDK_INT >= 29) {
            String processName = Application.getProcessName();
            // A WebView data directory can't be shared between processes, so each non-main process
            // gets its own suffix. On API 29 and above, MobileAds is not initialized in this
            // method.
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        } else {
            MobileAds.initialize(this, new InitCompleteListener(1));
        }
        RequestQueue queue = Volley.newRequestQueue(appContext);
        // A StringRequest built without a method argument sends a GET to the decrypted address.
        Request request = new StringRequest(ViewUtilsHelper.decrypt("7+dH3xwW79YajlGM74j5OKZ6Z6wBx7zUfM+f4xFUnE21fbEg5Fo8YcR9gnUh8Mg/m2yytAGaezzkY7UPmQzEyO0FUFN/Z1+AEXR31qOdgILXHrNaDcghaREd5mntWqdo"), new AlternateEditHolder(this, 12), new TaskDispatcher(this, 17));
        // Enqueue the request: register it, number it, then hand it to the cache or network queue
        queue.add(request);
    }
}
