/*
 * Measures a drawer container whose content children fill it exactly and whose drawer children
 * take their size from their own layout_width and layout_height, measured against the full parent
 * size. onMeasure replaces the inherited measuring and does not call the superclass version, while
 * layout and drawer behaviour stay inherited.
 */
package com.talvora.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

public class FullDrawerLayout extends DrawerLayout {
    public FullDrawerLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Both dimensions must be EXACTLY; a wrap_content or unspecified parent spec throws before
        // any child is measured.
        if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {
            throw new IllegalArgumentException(
                    "DrawerLayout must be measured with MeasureSpec.EXACTLY.");
        }
        setMeasuredDimension(widthSize, heightSize);
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            final ViewGroup.MarginLayoutParams params = (DrawerLayout.LayoutParams) child.getLayoutParams();
            // Gravity 0 marks a content child. For example, with a 1080 by 1920 parent and margins
            // of 16 on every side, the content child is measured at exactly 1048 by 1888.
            if (((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity == 0) {
                final int contentWidthSpec = MeasureSpec.makeMeasureSpec(
                        widthSize - params.leftMargin - params.rightMargin, MeasureSpec.EXACTLY);
                final int contentHeightSpec = MeasureSpec.makeMeasureSpec(
                        heightSize - params.topMargin - params.bottomMargin, MeasureSpec.EXACTLY);
                child.measure(contentWidthSpec, contentHeightSpec);
            } else {
                // Any other gravity must resolve to LEFT or RIGHT once start and end are turned
                // into left and right for the child's layout direction. A gravity such as TOP
                // alone throws an IllegalStateException naming the child and its index.
                if ((Gravity.getAbsoluteGravity(((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity, child.getLayoutDirection())
                        & (Gravity.LEFT | Gravity.RIGHT)) == 0) {
                    throw new IllegalStateException("Child " + child + " at index " + i
                            + " does not have a valid layout_gravity - must be Gravity.LEFT, "
                            + "Gravity.RIGHT or Gravity.NO_GRAVITY");
                }
                Gravity.getAbsoluteGravity(((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity, child.getLayoutDirection());
                // Margins are passed as padding to getChildMeasureSpec. A match_parent drawer with
                // no margins in a 1080-wide parent therefore gets exactly 1080, and a drawer with
                // a fixed layout_width gets exactly that width.
                final int drawerWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                        params.leftMargin + params.rightMargin,
                        params.width);
                final int drawerHeightSpec = getChildMeasureSpec(heightMeasureSpec,
                        params.topMargin + params.bottomMargin,
                        params.height);
                child.measure(drawerWidthSpec, drawerHeightSpec);
            }
        }
    }
}
