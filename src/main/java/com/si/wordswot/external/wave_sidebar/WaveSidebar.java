/*
 * Lays letters down the view in equal-height slots and maps a touch's y to a slot. onTouchEvent
 * clamps that slot, redraws and notifies the listener only when it changes, and onDraw highlights
 * the selected slot. setLetters replaces the list and clears the selection.
 */
package com.si.wordswot.external.wave_sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.si.wordswot.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of letters beside a list; touching or sliding over a letter selects it.
 */
public class WaveSidebar extends View {

    public interface OnLetterSelectedListener {
        void onLetterSelected(String letter);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> letters = new ArrayList<>();
    private OnLetterSelectedListener listener;
    /**
     * -1 means no letter is selected, so no slot is highlighted.
     */
    private int selected = -1;

    public WaveSidebar(Context context) {
        this(context, null);
    }

    public WaveSidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getResources().getDimension(R.dimen.sidebar_text_size));
    }

    public void setLetters(List<String> letters) {
        // Copies the list so later changes by the caller do not move the slots; resetting selected
        // keeps an old index from pointing past the new list.
        this.letters = new ArrayList<>(letters);
        selected = -1;
        invalidate();
    }

    public void setOnLetterSelectedListener(OnLetterSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.isEmpty()) {
            return;
        }
        // Each baseline is the slot's top plus half of slot height and text size: height 260 with
        // 26 letters gives step 10, and text size 8 puts the first baseline at 9.
        float step = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(getResources().getColor(i == selected ? R.color.sidebar_selected : R.color.sidebar_letter));
            canvas.drawText(letters.get(i), getWidth() / 2f, step * i + (step + paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An up or cancel ends the gesture and keeps the selection; touches are consumed only when
        // there are letters, so an empty sidebar lets them pass through.
        if (letters.isEmpty() || event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            return !letters.isEmpty();
        }
        // Scales y to a slot and clamps it, so dragging above or below the view selects the first
        // or last letter: y 95 on height 260 with 26 letters gives 9.
        int index = Math.max(0, Math.min(letters.size() - 1, (int) (event.getY() / getHeight() * letters.size())));
        // Sliding within one slot fires no repeated callback.
        if (index != selected) {
            selected = index;
            invalidate();
            if (listener != null) {
                listener.onLetterSelected(letters.get(index));
            }
        }
        return true;
    }
}
