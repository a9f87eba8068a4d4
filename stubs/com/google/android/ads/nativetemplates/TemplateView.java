/*
 * Stand-in for the Google native-ads template view (com.google.android.ads.nativetemplates), which
 * is not served. No native ad ever loads here, so the view shows nothing.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An empty container where the native-ad template would draw its ad. */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
