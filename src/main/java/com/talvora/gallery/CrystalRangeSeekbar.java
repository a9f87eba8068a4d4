package com.talvora.gallery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A two-thumb range seek bar: a track from absoluteMinValue to absoluteMaxValue with a selected
 * window [selectedMinValue, selectedMaxValue]. Callers set the range and the start values and then
 * call apply(); dragging either thumb reports the window to the change listener while it moves and
 * to the final-value listener when the finger lifts.
 */
public class CrystalRangeSeekbar extends View {

    /** Reports the window while a thumb moves. */
    public interface OnRangeSeekbarChangeListener {
        void valueChanged(Number minValue, Number maxValue);
    }

    /** Reports the window when a thumb is released. */
    public interface OnRangeSeekbarFinalValueListener {
        void finalValue(Number minValue, Number maxValue);
    }

    public float minValue = 0f;
    public float maxValue = 100f;
    public float absoluteMinValue = 0f;
    public float absoluteMaxValue = 100f;
    public float minStartValue = 0f;
    public float maxStartValue = Float.MAX_VALUE;
    public float selectedMinValue = 0f;
    public float selectedMaxValue = 100f;

    private OnRangeSeekbarChangeListener changeListener;
    private OnRangeSeekbarFinalValueListener finalValueListener;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    /** The thumb being dragged: 0 none, 1 the minimum, 2 the maximum. */
    private int pressedThumb;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 8 * density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(4 * density);
        barPaint.setColor(Color.WHITE);
        barPaint.setStrokeWidth(4 * density);
        thumbPaint.setColor(Color.WHITE);
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.changeListener = listener;
        if (listener != null) {
            listener.valueChanged(selectedMinValue, selectedMaxValue);
        }
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener) {
        this.finalValueListener = listener;
    }

    /**
     * Takes minValue/maxValue as the range and places the window at the start values, kept inside
     * the range, then redraws.
     */
    public void apply() {
        absoluteMinValue = minValue;
        absoluteMaxValue = maxValue;
        selectedMinValue = clamp(minStartValue);
        selectedMaxValue = Math.max(selectedMinValue, clamp(maxStartValue));
        if (changeListener != null) {
            changeListener.valueChanged(selectedMinValue, selectedMaxValue);
        }
        invalidate();
    }

    public Number getSelectedMinValue() {
        return selectedMinValue;
    }

    public Number getSelectedMaxValue() {
        return selectedMaxValue;
    }

    private float clamp(float value) {
        return Math.max(absoluteMinValue, Math.min(absoluteMaxValue, value));
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float right() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float valueToX(float value) {
        float range = absoluteMaxValue - absoluteMinValue;
        float fraction = range <= 0 ? 0 : (value - absoluteMinValue) / range;
        return left() + fraction * (right() - left());
    }

    private float xToValue(float x) {
        float width = right() - left();
        float fraction = width <= 0 ? 0 : (x - left()) / width;
        return clamp(absoluteMinValue + fraction * (absoluteMaxValue - absoluteMinValue));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float minX = valueToX(selectedMinValue);
        float maxX = valueToX(selectedMaxValue);
        canvas.drawLine(left(), cy, right(), cy, trackPaint);
        canvas.drawLine(minX, cy, maxX, cy, barPaint);
        canvas.drawCircle(minX, cy, thumbRadius, thumbPaint);
        canvas.drawCircle(maxX, cy, thumbRadius, thumbPaint);
    }

    /** Moves the dragged thumb to x, never past the other thumb. */
    private void moveThumb(float x) {
        float value = xToValue(x);
        if (pressedThumb == 1) {
            selectedMinValue = Math.min(value, selectedMaxValue);
        } else if (pressedThumb == 2) {
            selectedMaxValue = Math.max(value, selectedMinValue);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                // The nearer thumb is taken; on a tie the maximum, so a collapsed window can open.
                pressedThumb = Math.abs(x - valueToX(selectedMinValue)) < Math.abs(x - valueToX(selectedMaxValue)) ? 1 : 2;
                moveThumb(x);
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb == 0) {
                    return false;
                }
                moveThumb(event.getX());
                break;
            case MotionEvent.ACTION_UP:
                if (pressedThumb == 0) {
                    return false;
                }
                moveThumb(event.getX());
                pressedThumb = 0;
                invalidate();
                if (finalValueListener != null) {
                    finalValueListener.finalValue(selectedMinValue, selectedMaxValue);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                pressedThumb = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
        if (changeListener != null) {
            changeListener.valueChanged(selectedMinValue, selectedMaxValue);
        }
        invalidate();
        return true;
    }
}
