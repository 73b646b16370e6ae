/*
 * Dagger members injector that assigns the package-visible presenter of WordDetailFragment from
 * the provider when that fragment's component calls inject in onCreate.
 */
package com.si.wordswot.fragments;

import com.si.wordswot.presenters.AddEditWordPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WordDetailFragment_MembersInjector implements MembersInjector<WordDetailFragment> {
  private final Provider<AddEditWordPresenter> presenterProvider;

  public WordDetailFragment_MembersInjector(Provider<AddEditWordPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WordDetailFragment> create(Provider<AddEditWordPresenter> presenterProvider) {  
      return new WordDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WordDetailFragment instance) {  
    // A null target fails at once with a NullPointerException. The constructor's assert checks the
    // provider only when assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
