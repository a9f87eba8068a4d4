package com.talvora.gallery;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A two-thumb range seek bar: a track from absoluteMinValue to absoluteMaxValue with a selected
 * window [selectedMinValue, selectedMaxValue]. Callers set the range and the start values and then
 * call apply(); dragging either thumb reports the window to the change listener while it moves and
 * to the final-value listener when the finger lifts.
 */
public class CrystalRangeSeekbar extends SeekbarTrack {

    /** Reports the window while a thumb moves. */
    public interface OnRangeSeekbarChangeListener {
        void valueChanged(Number minValue, Number maxValue);
    }

    /** Reports the window when a thumb is released. */
    public interface OnRangeSeekbarFinalValueListener {
        void finalValue(Number minValue, Number maxValue);
    }

    public float minStartValue = 0f;
    public float maxStartValue = Float.MAX_VALUE;
    public float selectedMinValue = 0f;
    public float selectedMaxValue = 100f;

    private OnRangeSeekbarChangeListener changeListener;
    private OnRangeSeekbarFinalValueListener finalValueListener;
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
                // The nearer thumb is taken; on a tie the maximum, or the minimum when the maximum
                // sits at the range end, so a collapsed window can open.
                float distMin = Math.abs(x - valueToX(selectedMinValue));
                float distMax = Math.abs(x - valueToX(selectedMaxValue));
                pressedThumb = distMin < distMax || (distMin == distMax && selectedMaxValue >= absoluteMaxValue) ? 1 : 2;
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
