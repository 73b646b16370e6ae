/*
 * Assigns an AnswerButtonsFragment's package-visible presenter field from a Provider when Dagger
 * calls injectMembers. Each call takes a fresh get(), so the provider's scope decides whether
 * fragments share a presenter.
 */
package com.si.wordswot.exercises.fragments;

import dagger.MembersInjector;

import com.si.wordswot.presenters.exercises.TranslationExercisePresenter;

import javax.inject.Provider;

public final class AnswerButtonsFragment_MembersInjector implements MembersInjector<AnswerButtonsFragment> {
    private final Provider<TranslationExercisePresenter> presenterProvider;

    public AnswerButtonsFragment_MembersInjector(Provider<TranslationExercisePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AnswerButtonsFragment> create(Provider<TranslationExercisePresenter> presenterProvider) {
        return new AnswerButtonsFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AnswerButtonsFragment instance) {
        // A null target fails at once with NullPointerException rather than leaving a presenter
        // unset.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
