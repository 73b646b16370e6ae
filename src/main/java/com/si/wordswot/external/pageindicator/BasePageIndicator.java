/*
 * Draws one dot per adapter page in a centred row and highlights the current page. setViewPager
 * registers the view as the pager's page listener and reads its current item, onPageSelected moves
 * that index, and onDraw lays out the dots and hands each centre, radius and paint to the
 * subclass's drawIndicator. Nothing is drawn until a pager with an adapter is set.
 */
package com.si.wordswot.external.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.si.wordswot.R;

/**
 * A row of page dots under a ViewPager: the current page's dot is drawn in the selected colour.
 * Subclasses draw the dot's shape.
 */
public abstract class BasePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    /**
     * Index of the highlighted page; it changes only through setViewPager and onPageSelected.
     */
    private int current;

    public BasePageIndicator(Context context) {
        this(context, null);
    }

    public BasePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        normalPaint.setColor(getResources().getColor(R.color.page_indicator_normal));
        selectedPaint.setColor(getResources().getColor(R.color.page_indicator_selected));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        // Read after registering, so the first draw already highlights the pager's current page.
        current = viewPager.getCurrentItem();
        invalidate();
    }

    protected abstract void drawIndicator(Canvas canvas, float x, float y, float radius, Paint paint);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no pager or adapter there is no page count, so the view stays blank.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        // Radius is a quarter of the height and centres sit four radii apart; x is the first
        // centre, placed so the row is centred: width 200, height 20 and three pages give radius
        // 5, step 20 and centres at 80, 100 and 120.
        float radius = getHeight() / 4f;
        float step = radius * 4;
        float x = (getWidth() - step * (count - 1)) / 2;
        for (int i = 0; i < count; i++) {
            drawIndicator(canvas, x + i * step, getHeight() / 2f, radius, i == current ? selectedPaint : normalPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only a settled selection moves the highlight; scroll progress is ignored.
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
