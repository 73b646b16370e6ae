/*
 * Builds the presenter for the insert-word exercise around the ExerciseInsertView fixed at
 * construction, combining it with the question provider, preferences and haptic feedback passed
 * in.
 */
package com.si.wordswot.di.modules;

import com.si.wordswot.presenters.exercises.InsertWordExercisePresenter;
import com.si.wordswot.model.service.ExerciseInsertProvider;
import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.view.exercise.ExerciseInsertView;
import com.si.wordswot.vibration.HapticFeedback;

public class InsertWordModule {
    private final ExerciseInsertView view;

    public InsertWordModule(ExerciseInsertView view) {
        this.view = view;
    }

    /**
     * No cast is needed because the view is already typed, and every presenter built by this
     * module shares that one view.
     */
    public InsertWordExercisePresenter createPresenter(ExerciseInsertProvider model,
                                                       AppPreferences appPreferences, final HapticFeedback feedback) {
        return new InsertWordExercisePresenter(view, model, appPreferences, feedback);
    }
}
