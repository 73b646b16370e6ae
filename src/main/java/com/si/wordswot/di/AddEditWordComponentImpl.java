/*
 * A Dagger-style component that fills in the members of three screens from providers built over an
 * EditWordModule and a parent AppComponent. The Builder needs both before build. initialize then
 * wires providers in dependency order. First come the module-backed view factories, then two
 * forwarding providers that read the database manager and preferences from the parent. The list
 * model and the list presenter are built on those, followed by the editing model and the editing
 * presenter. Each inject call passes the fragment to a members injector that takes its presenter
 * from these providers.
 */
package com.si.wordswot.di;

import com.si.wordswot.di.modules.AddEditWordPresenterFactory;
import com.si.wordswot.di.modules.AddWordViewFactory;
import com.si.wordswot.di.modules.ContentModelFactory;
import com.si.wordswot.di.modules.EditWordModelFactory;
import com.si.wordswot.di.modules.EditWordModule;
import com.si.wordswot.di.modules.EditWordViewFactory;
import com.si.wordswot.di.modules.WordPresenterFactory;
import com.si.wordswot.fragments.AddEditWordFragment;
import com.si.wordswot.fragments.AddEditWordFragment_MembersInjector;
import com.si.wordswot.fragments.WordDetailFragment;
import com.si.wordswot.fragments.WordDetailFragment_MembersInjector;
import com.si.wordswot.exercises.vocabulary.VocabularyScreen;
import com.si.wordswot.exercises.vocabulary.VocabularyScreen_MembersInjector;
import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.model.service.GameDataService;
import com.si.wordswot.model.service.WordEditingService;
import com.si.wordswot.presenters.AddEditWordPresenter;
import com.si.wordswot.presenters.wordlist.WordListPresenter;
import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.view.CategoryListView;
import com.si.wordswot.view.WordEditorView;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddEditWordComponentImpl implements com.si.wordswot.di.AddEditWordComponent {

  private Provider<WordEditingService> editModelProvider;

  private Provider<CategoryListView> listViewProvider;

  private Provider<GameDataService> wordListModelProvider;

  private MembersInjector<VocabularyScreen> vocabularyScreenInjector;

  private MembersInjector<AddEditWordFragment> addEditWordFragmentInjector;

  private MembersInjector<WordDetailFragment> wordDetailFragmentInjector;

  private Provider<WordListPresenter> wordListPresenterProvider;

  private Provider<WordEditorView> editorViewProvider;

  private Provider<DatabaseManager> modelProvider;

  private Provider<AddEditWordPresenter> addEditWordPresenterProvider;

  private Provider<AppPreferences> preferencesProvider;

  private AddEditWordComponentImpl(Builder builder) {
    // The assert only runs when assertions are enabled; the private constructor is reached only
    // from Builder.build, which has already checked both fields.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No provider here goes through DoubleCheck.provider, so each call reaches the factories directly.
   */
  private void initialize(final Builder builder) {
    // Each provider must be created before any factory that takes it; for example,
    // wordListModelProvider needs modelProvider and preferencesProvider, and the list presenter
    // needs all three.
    listViewProvider = AddWordViewFactory.create(builder.module);
    // Forwards each get to the parent's getModel, so the DatabaseManager here is whatever the
    // parent component supplies.
    modelProvider = new com.si.wordswot.di.AddEditWordComponentImpl.ModelProvider(builder.component);
    preferencesProvider = new com.si.wordswot.di.AddEditWordComponentImpl.DataSourceProvider(builder.component);
    wordListModelProvider = ContentModelFactory.create(builder.module, modelProvider,
            preferencesProvider);
    wordListPresenterProvider = WordPresenterFactory.create(builder.module,
        listViewProvider, modelProvider, preferencesProvider, wordListModelProvider);
    // The vocabulary screen receives the list presenter, while the two fragments below receive the
    // editing presenter.
    vocabularyScreenInjector = VocabularyScreen_MembersInjector.create(wordListPresenterProvider);
    editorViewProvider = EditWordViewFactory.create(builder.module);
    editModelProvider = EditWordModelFactory.create(builder.module, modelProvider);
    addEditWordPresenterProvider = AddEditWordPresenterFactory.create(builder.module,
        editorViewProvider, editModelProvider);
    addEditWordFragmentInjector = AddEditWordFragment_MembersInjector.create(addEditWordPresenterProvider);
    // Both fragments read from the same presenter provider; whether they get the same instance
    // depends on AddEditWordPresenterFactory.
    wordDetailFragmentInjector = WordDetailFragment_MembersInjector.create(addEditWordPresenterProvider);
  }

  @Override
  public void inject(VocabularyScreen fragment) {
    vocabularyScreenInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AddEditWordFragment fragment) {
    addEditWordFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WordDetailFragment fragment) {
    wordDetailFragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {

    private EditWordModule module;

    private AppComponent component;

    private Builder() {
    }

    /**
     * Both setters must be called; a missing one raises IllegalStateException naming the missing
     * class. Each build call creates a separate component from the current fields.
     */
    public AddEditWordComponent build() {
      if (module == null) {
        throw new IllegalStateException(EditWordModule.class.getCanonicalName()
                + " must be set");
      }

      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName()
                + " must be set");
      }
      return new AddEditWordComponentImpl(this);
    }

    public Builder module(EditWordModule module) {
      // Preconditions.checkNotNull throws NullPointerException at once, so a null is rejected when
      // it is set, not at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder component(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  private static class ModelProvider implements Provider<DatabaseManager> {
    private final AppComponent component;

    ModelProvider(AppComponent component) {
      this.component = component;
    }

    /**
     * A null from the parent raises NullPointerException with the message below instead of
     * reaching the factories.
     */
    @Override
    public DatabaseManager get() {
      return Preconditions.checkNotNull(component.getModel(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DataSourceProvider implements Provider<AppPreferences> {
    private final AppComponent component;

    DataSourceProvider(AppComponent component) {
      this.component = component;
    }

    /**
     * Same forwarding rule as ModelProvider, but for the parent's preferences.
     */
    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNull(component.getPreferences(),
              "Cannot return null from a non-@Nullable component method");
    }
  }
}
