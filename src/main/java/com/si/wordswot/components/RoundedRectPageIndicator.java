/*
 * Draws each page indicator as a rounded square. The base class gives each indicator's centre and
 * radius; drawIndicator builds a square with sides of twice that radius around the centre. It
 * rounds the corners by a fixed radius read from a dimension resource.
 */
package com.si.wordswot.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.si.wordswot.R;
import com.si.wordswot.external.pageindicator.BasePageIndicator;

public class RoundedRectPageIndicator extends BasePageIndicator {

  private RectF rect = new RectF();

  private float radius;

  public RoundedRectPageIndicator(Context context) {
    super(context);
    init();
  }

  public RoundedRectPageIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public RoundedRectPageIndicator(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    radius = getContext().getResources().getDimensionPixelSize(R.dimen.page_indicator_radius);
  }

  @Override
  protected void drawIndicator(Canvas canvas, float x, float y, float radius, Paint paint) {
    rect.left = x - radius;
    rect.top = y - radius;
    rect.right = x + radius;
    rect.bottom = y + radius;
    canvas.drawRoundRect(rect, this.radius, this.radius, paint);
  }
}
