/*
 * Supplies the screen's view as a CategoryListView by asking EditWordModule to cast the view it
 * was built with, and fails with a NullPointerException if that yields null.
 */
package com.si.wordswot.di.modules;

import com.si.wordswot.view.CategoryListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddWordViewFactory implements Factory<CategoryListView> {
  private static final boolean $assertionsDisabled;
  private final EditWordModule module;

  static {
    $assertionsDisabled = true;
  }

  public AddWordViewFactory(EditWordModule module2) {
    if (!$assertionsDisabled && module2 == null) {
      throw new AssertionError();
    }
    this.module = module2;
  }

  public static Factory<CategoryListView> create(EditWordModule module2) {
    return new AddWordViewFactory(module2);
  }

  @Override
  public CategoryListView get() {
    // No provider is involved, so every call returns the one view the module holds.
    return Preconditions.checkNotNull(module.getAddWordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
