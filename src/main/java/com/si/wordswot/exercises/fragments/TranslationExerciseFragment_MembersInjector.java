/*
 * Dagger members injector for TranslationExerciseFragment: it keeps a presenter provider and, in
 * injectMembers, assigns a newly obtained presenter to the fragment's package-visible presenter
 * field.
 */
package com.si.wordswot.exercises.fragments;

import dagger.MembersInjector;

import com.si.wordswot.presenters.exercises.TranslationExercisePresenter;

import javax.inject.Provider;

public final class TranslationExerciseFragment_MembersInjector
        implements MembersInjector<TranslationExerciseFragment> {
    /**
     * Set to true in the static block, so the constructor's null check on the provider never
     * throws.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final Provider<TranslationExercisePresenter> presenterProvider;

    public TranslationExerciseFragment_MembersInjector(
            Provider<TranslationExercisePresenter> presenterProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TranslationExerciseFragment> create(
            Provider<TranslationExercisePresenter> presenterProvider) {
        return new TranslationExerciseFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TranslationExerciseFragment instance) {
        // Injecting into null fails at once with a message instead of a bare field-access error.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
