package com.talvora.gallery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A single-thumb seek bar: a track from absoluteMinValue to absoluteMaxValue with one thumb at
 * currentValue. Callers set the fields and then call apply(); dragging the thumb reports the value
 * to the change listener while it moves and to the final-value listener when the finger lifts.
 */
public class CrystalSeekbar extends View {

    /** Reports the value when the thumb is released. */
    public interface OnSeekbarFinalValueListener {
        void finalValue(Number value);
    }

    /** Reports the value while the thumb moves. */
    public interface OnSeekbarChangeListener {
        void valueChanged(Number value);
    }

    public float minValue = 0f;
    public float maxValue = 100f;
    public float absoluteMinValue = 0f;
    public float absoluteMaxValue = 100f;
    public float currentValue = 0f;

    private OnSeekbarFinalValueListener finalValueListener;
    private OnSeekbarChangeListener changeListener;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;

    public CrystalSeekbar(Context context) {
        this(context, null);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 8 * density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(4 * density);
        barPaint.setColor(Color.WHITE);
        barPaint.setStrokeWidth(4 * density);
        thumbPaint.setColor(Color.WHITE);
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
