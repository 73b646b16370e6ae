/*
 * Provides the view, question provider and presenter for the translation exercise, keeping the
 * screen's PresenterView and casting it when asked. Its two create methods are public and
 * non-final, so LocalizedExerciseModule can replace them with locale-aware versions.
 */
package com.si.wordswot.di.modules;

import com.si.lib.mvp.PresenterView;
import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.model.service.ExerciseQuestionProvider;
import com.si.wordswot.presenters.exercises.TranslationExercisePresenter;
import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.view.exercise.ExerciseQuestionView;
import com.si.wordswot.vibration.HapticFeedback;

/**
 * Dagger module for translation exercise
 */
public class ExerciseModule {
    private PresenterView view;

    public ExerciseModule(PresenterView view) {
        this.view = view;
    }

    public ExerciseQuestionView getView() {
        // Fails with ClassCastException if the stored view is not an ExerciseQuestionView.
        return (ExerciseQuestionView) view;
    }

    public ExerciseQuestionProvider createExerciseModel(DatabaseManager model, AppPreferences preferences) {
        return new ExerciseQuestionProvider(model, preferences);
    }

    public TranslationExercisePresenter createPresenter(ExerciseQuestionView view, ExerciseQuestionProvider model,
                                                        AppPreferences appPreferences, final HapticFeedback feedback) {
        // Uses the view argument rather than the stored field, so the caller decides which view
        // the presenter is bound to.
        return new TranslationExercisePresenter(view, model, appPreferences, feedback);
    }
}
