/*
 * A child component for the insert-word exercise, built from an InsertWordModule and a parent
 * AppComponent. Three forwarding providers read the database manager, preferences and haptic
 * feedback from the parent. Each throws NullPointerException if the parent returns null. An
 * ExerciseInsertProvider is built from the first two, and the presenter from the module, that
 * provider, the preferences and the feedback. inject hands the fragment to an injector that reads
 * the presenter.
 */
package com.si.wordswot.di;

import com.si.wordswot.di.modules.InsertWordModule;
import com.si.wordswot.di.modules.InsertWordPresenterFactory;
import com.si.wordswot.exercises.fragments.InsertWordExerciseFragment;
import com.si.wordswot.exercises.fragments.InsertWordExerciseFragment_MembersInjector;
import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.model.service.ExerciseInsertProvider;
import com.si.wordswot.model.service.ExerciseInsertProviderFactory;
import com.si.wordswot.presenters.exercises.InsertWordExercisePresenter;
import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.vibration.HapticFeedback;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InsertWordComponentImpl implements InsertWordComponent {

  private Provider<InsertWordExercisePresenter> presenterProvider;
  private MembersInjector<InsertWordExerciseFragment> viewInjector;
  private Provider<HapticFeedback> feedbackProvider;
  private Provider<AppPreferences> preferencesProvider;
  private Provider<ExerciseInsertProvider> exerciseModelProvider;
  private Provider<DatabaseManager> modelProvider;

  private InsertWordComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The forwarding providers must be created first, because the factories below take them as
    // arguments.
    modelProvider = new com.si.wordswot.di.InsertWordComponentImpl.ModelProvider(builder.component);
    preferencesProvider = new com.si.wordswot.di.InsertWordComponentImpl.DataSourceProvider(builder.component);
    // Unlike the other factories here, ExerciseInsertProviderFactory takes no module, only the
    // database manager and preferences providers.
    exerciseModelProvider = ExerciseInsertProviderFactory.create(modelProvider, preferencesProvider);
    feedbackProvider = new com.si.wordswot.di.InsertWordComponentImpl.RepositoryProvider(builder.component);
    // Only the presenter provider passes through DoubleCheck.provider; the use case provider is built from
    // the factory directly on each call.
    presenterProvider = DoubleCheck.provider(InsertWordPresenterFactory.create(builder.module,
            exerciseModelProvider, preferencesProvider, feedbackProvider));
    // Because the presenter provider is cached, every fragment injected by this component instance
    // receives the same presenter.
    viewInjector = InsertWordExerciseFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(InsertWordExerciseFragment fragment) {
    viewInjector.injectMembers(fragment);
  }

  public static final class Builder {

    private InsertWordModule module;

    private AppComponent component;

    private Builder() {
    }

    /**
     * Both module and component must be set; either one missing raises IllegalStateException
     * naming its class.
     */
    public InsertWordComponent build() {
      if (module == null) {
        throw new IllegalStateException(InsertWordModule.class.getCanonicalName()
                + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName()
                + " must be set");
      }
      return new com.si.wordswot.di.InsertWordComponentImpl(this);
    }

    public Builder module(InsertWordModule module) {
      // A null is rejected when it is set, with NullPointerException.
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
     * Calls the parent on every get; when the parent is AppComponentImpl, the result is its single
     * cached DatabaseManager.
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

    @Override
    public AppPreferences get() {
      // Same forwarding rule as ModelProvider, but for the parent's preferences.
      return Preconditions.checkNotNull(component.getPreferences(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies HapticFeedback by forwarding to the parent's getFeedback; a null result fails with
   * NullPointerException.
   */
  private static class RepositoryProvider implements Provider<HapticFeedback> {
    private final AppComponent component;

    RepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public HapticFeedback get() {
      return Preconditions.checkNotNull(component.getFeedback(),
              "Cannot return null from a non-@Nullable component method");
    }
  }
}
