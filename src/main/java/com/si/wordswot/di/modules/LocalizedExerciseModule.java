/*
 * Replaces the translation exercise's question provider and presenter with versions that report a
 * Locale chosen from the current study setting. createExerciseModel returns a LocaleExerciseModel,
 * and createPresenter returns a LocaleTranslationPresenter, which expects that model and reads its
 * locale through it. The two overrides must be used together, because the presenter casts the
 * model it receives.
 */
package com.si.wordswot.di.modules;

import com.si.lib.mvp.PresenterView;
import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.model.service.ExerciseQuestionProvider;
import com.si.wordswot.presenters.exercises.TranslationExercisePresenter;
import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.utils.Locales;
import com.si.wordswot.view.exercise.ExerciseQuestionView;
import com.si.wordswot.vibration.HapticFeedback;

import java.util.Locale;

/**
 * Provides functionality for producing exercises in two languages combination depending on the selected study
 */
public class LocalizedExerciseModule extends ExerciseModule {

    public LocalizedExerciseModule(PresenterView view) {
        super(view);
    }

    @Override
    public ExerciseQuestionProvider createExerciseModel(DatabaseManager model, AppPreferences preferences) {
        return new LocaleExerciseModel(model, preferences);
    }

    @Override
    public TranslationExercisePresenter createPresenter(ExerciseQuestionView view, ExerciseQuestionProvider model,
             AppPreferences appPreferences, final HapticFeedback feedback) {
        return new LocaleTranslationPresenter(view, model, appPreferences, feedback);
    }

    /**
     * Extends the plain provider only with getLocale; everything else is inherited.
     */
    private static class LocaleExerciseModel extends ExerciseQuestionProvider {

        public LocaleExerciseModel(DatabaseManager model, AppPreferences preferences) {
            super(model, preferences);
        }

        public Locale getLocale() {
            // Study id 0 maps to English, and any other id, including a negative one, maps to
            // Russian; the id is read from settings on each call, so a changed setting takes
            // effect at once.
            if (settings.getStudyId() == 0) {
                return Locales.LocaleConstants.ENGLISH;
            } else {
                return Locales.LocaleConstants.RUSSIAN;
            }
        }
    }

    /**
     * Adds getLocale to the translation presenter and works only when built with a
     * LocaleExerciseModel.
     */
    public static class LocaleTranslationPresenter extends TranslationExercisePresenter {

        private final LocaleExerciseModel exerciseModel;

        public LocaleTranslationPresenter(ExerciseQuestionView view, ExerciseQuestionProvider model,
                                          AppPreferences appPreferences, final HapticFeedback feedback) {
            super(view, model, appPreferences, feedback);
            // Throws ClassCastException unless model is a LocaleExerciseModel.
            this.exerciseModel = (LocaleExerciseModel) model;
        }

        /**
         * Delegates to the model kept from the constructor, so the locale follows the same study
         * id rule.
         */
        public Locale getLocale() {
            return exerciseModel.getLocale();
        }
    }
}
