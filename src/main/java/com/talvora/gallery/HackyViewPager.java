/*
 * Acts as a ViewPager, except that an IllegalArgumentException thrown while deciding whether to
 * intercept a touch is caught and reported as no interception.
 */
package com.talvora.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class HackyViewPager extends ViewPager {
    public HackyViewPager(final Context context, final AttributeSet set) {
        super(context, set);
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException iae) {
            return false;
        }
    }
}
