package com.talvora.gallery.adsworld;

import java.util.HashMap;

import unnamed.LifecycleEvent;
import unnamed.MethodCallLog;

/**
 * Forwards only ON_START to AppOpenManager.onStart. Calls with onAny set and all other events are
 * ignored.
 */
public class AppOpenManager_LifecycleAdapter {
    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.mReceiver = appOpenManager;
    }

    public final void callMethods(LifecycleEvent event, boolean onAny, MethodCallLog logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == LifecycleEvent.ON_START) {
            if (hasLogger) {
                // Skip if onStart was already dispatched through this logger
                HashMap calledMethods = logger.calledMethods;
                Integer calledMask = (Integer) calledMethods.get("onStart");
                int mask = calledMask != null ? calledMask : 0;
                // Bit 1 is written before the check, so the first call both marks and runs.
                // Without a logger, every ON_START reaches onStart.
                boolean alreadyCalled = (mask & 1) != 0;
                calledMethods.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            this.mReceiver.onStart();
        }
    }
}
