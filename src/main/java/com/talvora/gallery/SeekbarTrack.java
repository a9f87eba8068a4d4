/*
 * Supplies both seek bars with one track: callers write minValue and maxValue, and each subclass's
 * apply() copies them into absoluteMinValue and absoluteMaxValue, the range every mapping here
 * uses. Positions run linearly between left() and right(), which are inset by the thumb radius so
 * a thumb at either end stays on screen.
 */
package com.talvora.gallery;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The track both seek bars share: the range fields that callers set before apply(), the paints,
 * the thumb size and the mapping between values and x positions on the track.
 */
abstract class SeekbarTrack extends View {

    public float minValue = 0f;
    public float maxValue = 100f;
    public float absoluteMinValue = 0f;
    public float absoluteMaxValue = 100f;

    final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final float thumbRadius;

    SeekbarTrack(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes scale with screen density: at density 2 the thumb radius is 16 px and both strokes
        // are 8 px.
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 8 * density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(4 * density);
        barPaint.setColor(Color.WHITE);
        barPaint.setStrokeWidth(4 * density);
        thumbPaint.setColor(Color.WHITE);
    }

    float clamp(float value) {
        return Math.max(absoluteMinValue, Math.min(absoluteMaxValue, value));
    }

    float left() {
        return getPaddingLeft() + thumbRadius;
    }

    float right() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    float valueToX(float value) {
        float range = absoluteMaxValue - absoluteMinValue;
        // A zero or inverted range maps every value to left(). With range 0..100 and a track from
        // 16 to 216, value 25 gives 16 + 0.25 × 200 = 66.
        float fraction = range <= 0 ? 0 : (value - absoluteMinValue) / range;
        return left() + fraction * (right() - left());
    }

    float xToValue(float x) {
        float width = right() - left();
        float fraction = width <= 0 ? 0 : (x - left()) / width;
        // This is the inverse of valueToX: on that track x 66 gives 25, and an x past right() is
        // clamped to absoluteMaxValue.
        return clamp(absoluteMinValue + fraction * (absoluteMaxValue - absoluteMinValue));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the thumb's diameter plus vertical padding, resolved against the spec; width
        // takes the spec's size as given.
        int height = resolveSize((int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }
}
