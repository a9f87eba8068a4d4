package com.talvora.gallery;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A single-thumb seek bar: a track from absoluteMinValue to absoluteMaxValue with one thumb at
 * currentValue. Callers set the fields and then call apply(); dragging the thumb reports the value
 * to the change listener while it moves and to the final-value listener when the finger lifts.
 */
public class CrystalSeekbar extends SeekbarTrack {

    /** Reports the value when the thumb is released. */
    public interface OnSeekbarFinalValueListener {
        void finalValue(Number value);
    }

    /** Reports the value while the thumb moves. */
    public interface OnSeekbarChangeListener {
        void valueChanged(Number value);
    }

    public float currentValue = 0f;

    private OnSeekbarFinalValueListener finalValueListener;
    private OnSeekbarChangeListener changeListener;

    public CrystalSeekbar(Context context) {
        this(context, null);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSeekbarFinalValueListener(OnSeekbarFinalValueListener listener) {
        this.finalValueListener = listener;
    }

    public void setOnSeekbarChangeListener(OnSeekbarChangeListener listener) {
        this.changeListener = listener;
        if (listener != null) {
            listener.valueChanged(currentValue);
        }
    }

    /** Takes minValue/maxValue as the range, keeps currentValue inside it and redraws. */
    public void apply() {
        absoluteMinValue = minValue;
        absoluteMaxValue = maxValue;
        currentValue = clamp(currentValue);
        if (changeListener != null) {
            changeListener.valueChanged(currentValue);
        }
        invalidate();
    }

    public Number getSelectedMinValue() {
        return currentValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float x = valueToX(currentValue);
        canvas.drawLine(left(), cy, right(), cy, trackPaint);
        canvas.drawLine(left(), cy, x, cy, barPaint);
        canvas.drawCircle(x, cy, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                currentValue = xToValue(event.getX());
                if (changeListener != null) {
                    changeListener.valueChanged(currentValue);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                currentValue = xToValue(event.getX());
                invalidate();
                if (finalValueListener != null) {
                    finalValueListener.finalValue(currentValue);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
