/*
 * Adds two toolbar behaviours to views: a shadow image that fades in as a scroll view moves down,
 * and a downward fling on a root view that clicks its back button. Both setup methods return this
 * so they can be chained. The maximum shadow offset is read from resources on first use and cached
 * in a static field shared by all instances.
 */
package com.si.wordswot.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.si.wordswot.R;

import org.parceler.Parcel;

@Parcel
public class ToolbarUtils {

  public static final String TAG = "ToolbarUtils";
  private static int MAX;

  private void handleScrolling(Context context, int scrollY, ImageView shadow) {
    // A MAX of 0 means the dimension has not been read yet.
    if (MAX == 0) {
      MAX = context.getResources().getDimensionPixelOffset(R.dimen.shadow_offset_max);
    }
    int scroll = scrollY > MAX ? MAX : scrollY;
    // Example: with MAX at 40 px and scrollY at 10, alpha is 0.25; any scroll at or past 40 gives
    // full opacity, and no scroll hides the shadow entirely.
    float alpha = (float) scroll / MAX;
    shadow.setVisibility(scroll == 0 ? View.GONE : View.VISIBLE);
    shadow.setAlpha(alpha);
  }

  public ToolbarUtils setupScrolling(ScrollView scrollView, final ImageView shadow) {
    final ScrollView scroll = scrollView;
    scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
      @Override public void onScrollChanged() {
        handleScrolling(scroll.getContext(), scroll.getScrollY(), shadow);
      }
    });
    return this;
  }

  private void initGestures(final ViewGroup group) {
    GestureDetector detector = new GestureDetector(group.getContext(),
      new GestureDetector.SimpleOnGestureListener() {
        @Override public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                                         float velocityY) {
          // Only a fast, mostly vertical downward fling counts: over 2500 px/s down and more than
          // four times the sideways speed, so 3000 down with 500 sideways (ratio 6) passes. With
          // no sideways speed the float division gives infinity, which also passes.
          if (velocityY > 2500 && Math.abs(velocityY) / Math.abs(velocityX) > 4) {
            View back = group.findViewById(R.id.back_button);
            if (back != null) back.performClick();
          }
          // Returning false leaves the fling unconsumed, but the touch listener below returns
          // true, so the root claims every touch it receives.
          return false;
        }
      });
    final GestureDetector gestureDetector = detector;
    group.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return true;
      }
    });
  }

  public ToolbarUtils setupToolbar(ViewGroup root) {
    initGestures(root);
    return this;
  }
}
