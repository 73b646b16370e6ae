/*
 * Draws a round check box and keeps its checked state. setChecked stores a change, requests a
 * redraw and notifies the listener, and toggle and performClick both go through it. onDraw paints
 * only from the stored state, so the state and the picture cannot disagree after the next frame.
 */
package com.si.wordswot.external.animate_checkbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.si.wordswot.R;

/**
 * A round check box: a filled circle with a tick when checked, an empty ring when not. A click
 * toggles it where it is clickable.
 */
public class AnimateCheckBox extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(AnimateCheckBox view, boolean isChecked);
    }

    /**
     * One Paint serves both the ring or disc and the tick, so onDraw sets colour and style before
     * every shape.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public AnimateCheckBox(Context context) {
        this(context, null);
    }

    public AnimateCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value does nothing, not even a redraw, so the listener hears only
        // real changes.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
            if (listener != null) {
                // Called after the field and invalidate, so isChecked inside the callback already
                // returns the new value.
                listener.onCheckedChanged(this, checked);
            }
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        // Toggles before super.performClick, so any click listener already sees the new state.
        toggle();
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sizes from the shorter side so the circle always fits: on a 100×60 view size is 60,
        // stroke 6 and the circle radius 24 (60/2 − 6), centred in the view.
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10;
        paint.setStrokeWidth(stroke);
        paint.setColor(getResources().getColor(checked ? R.color.checkbox_checked : R.color.checkbox_unchecked));
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, size / 2 - stroke, paint);
        if (checked) {
            // Corner of the size×size square centred in the view; on 100×60 left is 20 and top 0,
            // and the tick's points are fractions of that square.
            float left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
            tick.reset();
            tick.moveTo(left + size * 0.28f, top + size * 0.52f);
            tick.lineTo(left + size * 0.44f, top + size * 0.68f);
            tick.lineTo(left + size * 0.72f, top + size * 0.36f);
            // The tick reuses the ring's stroke width, a tenth of the size.
            paint.setColor(getResources().getColor(R.color.checkbox_tick));
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(tick, paint);
        }
    }
}
