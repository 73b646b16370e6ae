/*
 * Builds an AddEditWordPresenter on demand by pulling a WordEditorView and a WordEditingService
 * from their providers and handing both to EditWordModule.createAddEditWordPresenter. The module
 * and the two providers are fixed at construction, and each get() asks the providers again and
 * rejects a null result.
 */
package com.si.wordswot.di.modules;

import com.si.wordswot.presenters.AddEditWordPresenter;
import com.si.wordswot.model.service.WordEditingService;
import com.si.wordswot.view.WordEditorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEditWordPresenterFactory implements Factory<AddEditWordPresenter> {
  private static final boolean $assertionsDisabled;
  private final Provider<WordEditingService> editModelProvider;
  private final EditWordModule module;
  private final Provider<WordEditorView> viewProvider;

  static {
    // The flag is fixed at true, so the null checks in the constructor never throw, and a null
    // argument only shows up when get() dereferences it.
    $assertionsDisabled = true;
  }

  public AddEditWordPresenterFactory(EditWordModule module2, Provider<WordEditorView> viewProvider2, Provider<WordEditingService> editModelProvider2) {
    if (!$assertionsDisabled && module2 == null) {
      throw new AssertionError();
    }
    this.module = module2;
    if (!$assertionsDisabled && viewProvider2 == null) {
      throw new AssertionError();
    }
    this.viewProvider = viewProvider2;
    if (!$assertionsDisabled && editModelProvider2 == null) {
      throw new AssertionError();
    }
    this.editModelProvider = editModelProvider2;
  }

  public static Factory<AddEditWordPresenter> create(EditWordModule module2, Provider<WordEditorView> viewProvider2, Provider<WordEditingService> editModelProvider2) {
    return new AddEditWordPresenterFactory(module2, viewProvider2, editModelProvider2);
  }

  @Override
  public AddEditWordPresenter get() {
    // Java evaluates arguments left to right, so the view is fetched before the editing service; a
    // null from the module becomes a NullPointerException carrying the message.
    return Preconditions.checkNotNull(module.createAddEditWordPresenter(viewProvider.get(), editModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
