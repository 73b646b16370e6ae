/*
 * Produces a WordListPresenter for the word list screen by fetching the view, word store,
 * preferences and GameDataService from four providers and passing them to
 * EditWordModule.createWordListPresenter. The module and providers are fixed at construction, and
 * each get() fetches all four values again before a new presenter is built.
 */
package com.si.wordswot.di.modules;

import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.model.service.GameDataService;
import com.si.wordswot.presenters.wordlist.WordListPresenter;
import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.view.CategoryListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WordPresenterFactory implements Factory<WordListPresenter> {
  private static final boolean $assertionsDisabled;
  private final EditWordModule module;
  private final Provider<AppPreferences> preferencesProvider;
  private final Provider<GameDataService> wordListModelProvider;
  private final Provider<DatabaseManager> wordStoreProvider;
  private final Provider<CategoryListView> viewProvider;

  static {
    // Because this is true, null arguments slip past the constructor and only fail inside get().
    $assertionsDisabled = true;
  }

  /**
   * Parameters arrive in the order view, store, preferences, service, which matches the argument
   * order used in get(); keep the two in step when adding inputs.
   */
  public WordPresenterFactory(EditWordModule module2, Provider<CategoryListView> viewProvider2, Provider<DatabaseManager> wordStoreProvider2, Provider<AppPreferences> preferencesProvider2, Provider<GameDataService> wordListModelProvider2) {
    if (!$assertionsDisabled && module2 == null) {
      throw new AssertionError();
    }
    this.module = module2;
    if (!$assertionsDisabled && viewProvider2 == null) {
      throw new AssertionError();
    }
    this.viewProvider = viewProvider2;
    if (!$assertionsDisabled && wordStoreProvider2 == null) {
      throw new AssertionError();
    }
    this.wordStoreProvider = wordStoreProvider2;
    if (!$assertionsDisabled && preferencesProvider2 == null) {
      throw new AssertionError();
    }
    this.preferencesProvider = preferencesProvider2;
    if (!$assertionsDisabled && wordListModelProvider2 == null) {
      throw new AssertionError();
    }
    this.wordListModelProvider = wordListModelProvider2;
  }

  public static Factory<WordListPresenter> create(EditWordModule module2, Provider<CategoryListView> viewProvider2, Provider<DatabaseManager> wordStoreProvider2, Provider<AppPreferences> preferencesProvider2, Provider<GameDataService> wordListModelProvider2) {
    return new WordPresenterFactory(module2, viewProvider2, wordStoreProvider2, preferencesProvider2, wordListModelProvider2);
  }

  @Override
  public WordListPresenter get() {
    // Values are fetched left to right, view first; a null presenter from the module turns into a
    // NullPointerException with the fixed message.
    return Preconditions.checkNotNull(module.createWordListPresenter(viewProvider.get(), wordStoreProvider.get(), preferencesProvider.get(), wordListModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
