/*
 * Stand-in for Google's native-ads template view (com.google.android.ads.nativetemplates, a
 * source module of the ads samples that no repository serves). A plain view that shows nothing:
 * no native ad ever loads into it.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/** The frame a native ad would be laid out in; it stays empty. */
public class TemplateView extends FrameLayout {
    private NativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the ad; the stand-in SDK never delivers one. */
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
