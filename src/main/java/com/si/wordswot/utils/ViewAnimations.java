/*
 * Helpers that animate a view's alpha, vertical offset and width, each optionally running a
 * Runnable when done, plus a hook that runs an action on the next global layout. The fades manage
 * visibility around the alpha animation: fading in shows the view first, and fading out hides it
 * with GONE only once the animation ends.
 */
package com.si.wordswot.utils;

import android.animation.ValueAnimator;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewTreeObserver;

public class ViewAnimations {

  public static void fadeIn(View view) {
    fadeInThen(view, null);
  }

  public static void animateAlpha(View view, float alpha, Runnable andThen) {
    // No duration is set here, so the animator's default applies, unlike the fixed 750 ms of
    // animateOffset.
    ViewCompat.animate(view).alpha(alpha).withEndAction(andThen).start();
  }

  public static void animateWidth(View view, int width) {
    animateWidthThen(view, width, null);
  }

  public static void animateOffset(View view, int offset, Runnable andThen) {
    // translationY sets an absolute offset from the laid-out position, not one added to the
    // current translation.
    ViewCompat.animate(view).translationY(offset).withEndAction(andThen).setDuration(750L).start();
  }

  public static void runOnLayout(final View view, final Runnable action) {
    view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        // The listener removes itself after its first run, so the action fires on one layout pass
        // only.
        action.run();
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }
    });
  }

  public static void animateWidthThen(View view, final int width, final Runnable andThen) {
    // Starts from the current width, which is 0 before the view has been laid out; each frame
    // writes the new width into the layout params and requests layout so the parent measures the
    // view again.
    ValueAnimator animator = ValueAnimator.ofInt(view.getWidth(), width);
    animator.addUpdateListener(valueAnimator -> {
      int value = (Integer) valueAnimator.getAnimatedValue();
      view.getLayoutParams().width = value;
      view.requestLayout();
      // The end action runs once, on the last frame, which reaches the target width.
      if (valueAnimator.getAnimatedFraction() == 1f && andThen != null) {
        andThen.run();
      }
    });
    animator.setDuration(350);
    animator.start();
  }

  public static void fadeInThen(View view, final Runnable andThen) {
    // The view is made visible before the fade, so a view that starts GONE is seen fading in.
    view.setVisibility(View.VISIBLE);
    animateAlpha(view, 1f, () -> {
      view.setVisibility(View.VISIBLE);
      if (andThen != null) {
        andThen.run();
      }
    });
  }

  public static void fadeOutThen(View view, final Runnable andThen) {
    // GONE is set only after the fade finishes, so the view keeps its space in the layout while it
    // fades.
    animateAlpha(view, 0f, () -> {
      view.setVisibility(View.GONE);
      if (andThen != null) andThen.run();
    });
  }
}
