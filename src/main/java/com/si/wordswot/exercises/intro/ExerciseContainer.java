/*
 * Contract for the home screen's exercise chooser: callers give it exercises and a selection
 * listener through chainable calls and then call show; showScreen opens other screens, and
 * screenAnimation holds four slide animations for that.
 */
package com.si.wordswot.exercises.intro;

import com.si.lib.fragments.navigation.NavOptions;
import com.si.lib.fragments.navigation.NavigationFragment;
import com.si.wordswot.R;
import com.si.wordswot.exercises.fragments.models.Exercise;

public interface ExerciseContainer
{
  public static final NavOptions.ScreenAnimation screenAnimation = new NavOptions.ScreenAnimation(
      R.anim.slide_in_bottom,
      R.anim.slide_out_top,
      R.anim.slide_in_top,
      R.anim.slide_out_bottom);
    void show();
    void showScreen(NavigationFragment fragment);
    ExerciseContainer listenTo(OnExerciseSelectedListener listener);

    ExerciseContainer withExercises(Exercise[] exercises);

  public static interface OnExerciseSelectedListener
  {
      void onExerciseSelected(Exercise exercise);
  }

}
