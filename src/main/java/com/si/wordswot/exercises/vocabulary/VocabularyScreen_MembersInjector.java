/*
 * Fills a VocabularyScreen's presenter field from a Provider: create wraps the provider, and each
 * injectMembers call asks it for a WordListPresenter and assigns it.
 */
package com.si.wordswot.exercises.vocabulary;

import dagger.MembersInjector;

import com.si.wordswot.presenters.wordlist.WordListPresenter;

import javax.inject.Provider;

public final class VocabularyScreen_MembersInjector implements MembersInjector<VocabularyScreen> {
    private final Provider<WordListPresenter> presenterProvider;

    public VocabularyScreen_MembersInjector(Provider<WordListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VocabularyScreen> create(Provider<WordListPresenter> presenterProvider) {
        return new VocabularyScreen_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VocabularyScreen instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so the provider's scope decides whether repeated
        // injections share one presenter.
        instance.presenter = presenterProvider.get();
    }
}
