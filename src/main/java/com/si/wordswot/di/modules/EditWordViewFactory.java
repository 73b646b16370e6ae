/*
 * Supplies the editor screen's view by having EditWordModule cast its stored view to
 * WordEditorView, and turns a null result into a NullPointerException with a fixed message.
 */
package com.si.wordswot.di.modules;

import com.si.wordswot.view.WordEditorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditWordViewFactory implements Factory<WordEditorView> {
  private static final boolean $assertionsDisabled;
  private final EditWordModule module;

  static {
    $assertionsDisabled = true;
  }

  public EditWordViewFactory(EditWordModule module2) {
    if (!$assertionsDisabled && module2 == null) {
      throw new AssertionError();
    }
    this.module = module2;
  }

  public static Factory<WordEditorView> create(EditWordModule module2) {
    return new EditWordViewFactory(module2);
  }

  @Override
  public WordEditorView get() {
    // A ClassCastException from the module's cast passes straight through to the caller.
    return Preconditions.checkNotNull(module.getEditWordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
