package com.si.wordswot.exercises.fragments;

import dagger.MembersInjector;

import com.si.wordswot.presenters.exercises.InsertWordExercisePresenter;

import javax.inject.Provider;

/**
 * Assigns an InsertWordExerciseFragment's package-visible presenter from a Provider when Dagger
 * calls injectMembers; each call takes a new get(), so whether instances are shared depends on the
 * provider's scope.
 */
public final class InsertWordExerciseFragment_MembersInjector implements MembersInjector<InsertWordExerciseFragment> {
    private final Provider<InsertWordExercisePresenter> presenterProvider;

    public InsertWordExerciseFragment_MembersInjector(Provider<InsertWordExercisePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<InsertWordExerciseFragment> create(Provider<InsertWordExercisePresenter> presenterProvider) {
        return new InsertWordExerciseFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(InsertWordExerciseFragment instance) {
        // A null target fails at once with NullPointerException rather than leaving the presenter
        // unset.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
