/*
 * Dagger members injector that fills the package-visible presenter field of AddEditWordFragment
 * with a value from the provider each time injectMembers runs.
 */
package com.si.wordswot.fragments;

import com.si.wordswot.presenters.AddEditWordPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddEditWordFragment_MembersInjector implements MembersInjector<AddEditWordFragment> {
  private final Provider<AddEditWordPresenter> presenterProvider;

  /**
   * The assert checks the provider only when assertions are enabled.
   */
  public AddEditWordFragment_MembersInjector(Provider<AddEditWordPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddEditWordFragment> create(Provider<AddEditWordPresenter> presenterProvider) {  
      return new AddEditWordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddEditWordFragment instance) {  
    // A null target fails with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
