/*
 * Assigns an ExerciseFragment's package-visible presenter from a Provider when Dagger calls
 * injectMembers; each call takes a new get(), so sharing depends on the provider's scope.
 */
package com.si.wordswot.exercises.fragments;

import dagger.MembersInjector;

import com.si.wordswot.presenters.exercises.TranslationExercisePresenter;

import javax.inject.Provider;

public final class ExerciseFragment_MembersInjector implements MembersInjector<ExerciseFragment> {
    private final Provider<TranslationExercisePresenter> presenterProvider;

    public ExerciseFragment_MembersInjector(Provider<TranslationExercisePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ExerciseFragment> create(Provider<TranslationExercisePresenter> presenterProvider) {
        return new ExerciseFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ExerciseFragment instance) {
        // A null target fails at once with NullPointerException rather than leaving the field
        // unset.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
