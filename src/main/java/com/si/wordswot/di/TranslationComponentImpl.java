/*
 * A child component for the translation exercise, built from an ExerciseModule and a parent
 * AppComponent. initialize creates a question view from the module and forwards the database
 * manager, preferences and haptic feedback from the parent. It builds an ExerciseQuestionProvider
 * from the first two, then a presenter from the view, that provider, the preferences and the
 * feedback. Each of the three inject methods hands its fragment to a members injector that reads
 * the single presenter provider.
 */
package com.si.wordswot.di;

import com.si.wordswot.di.modules.ExerciseModelFactory;
import com.si.wordswot.di.modules.ExerciseModule;
import com.si.wordswot.di.modules.TranslationPresenterFactory;
import com.si.wordswot.di.modules.TranslationViewFactory;
import com.si.wordswot.exercises.fragments.AnswerButtonsFragment;
import com.si.wordswot.exercises.fragments.AnswerButtonsFragment_MembersInjector;
import com.si.wordswot.exercises.fragments.ExerciseFragment;
import com.si.wordswot.exercises.fragments.ExerciseFragment_MembersInjector;
import com.si.wordswot.exercises.fragments.TranslationExerciseFragment;
import com.si.wordswot.exercises.fragments.TranslationExerciseFragment_MembersInjector;
import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.model.service.ExerciseQuestionProvider;
import com.si.wordswot.presenters.exercises.TranslationExercisePresenter;
import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.vibration.HapticFeedback;
import com.si.wordswot.view.exercise.ExerciseQuestionView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TranslationComponentImpl implements TranslationComponent {

  /**
   * Cached through DoubleCheck, so the presenter, which is built once, is given one view instance
   * per component.
   */
  private Provider<ExerciseQuestionView> viewProvider;

  private MembersInjector<AnswerButtonsFragment> answerButtonsFragmentInjector;

  private MembersInjector<TranslationExerciseFragment> translationExerciseFragmentInjector;

  private MembersInjector<ExerciseFragment> exerciseFragmentInjector;

  private Provider<TranslationExercisePresenter> presenterProvider;

  private Provider<HapticFeedback> feedbackProvider;

  private Provider<ExerciseQuestionProvider> exerciseModelProvider;

  private Provider<DatabaseManager> modelProvider;

  private Provider<AppPreferences> preferencesProvider;

  /**
   * The assert only runs when assertions are enabled; Builder.build has already checked both
   * fields before calling this.
   */
  private TranslationComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view, use case and presenter providers are each passed through DoubleCheck.provider; the forwarding
   * providers for parent objects are not.
   */
  private void initialize(final Builder builder) {
    // Created first because the presenter factory takes it; it depends only on the module.
    viewProvider = DoubleCheck.provider(TranslationViewFactory.create(builder.module));
    modelProvider = new ModelProvider(builder.component);
    preferencesProvider = new DataSourceProvider(builder.component);
    // Needs the two forwarding providers, so it comes after them; being cached, every get returns
    // one question provider.
    exerciseModelProvider = DoubleCheck.provider(ExerciseModelFactory.create(builder.module, modelProvider, preferencesProvider));
    feedbackProvider = new RepositoryProvider(builder.component);
    presenterProvider = DoubleCheck.provider(TranslationPresenterFactory.create(builder.module, viewProvider,
            exerciseModelProvider, preferencesProvider, feedbackProvider));
    // All three injectors read from presenterProvider, so the fragments share whatever that
    // provider returns.
    answerButtonsFragmentInjector = AnswerButtonsFragment_MembersInjector.create(presenterProvider);
    translationExerciseFragmentInjector = TranslationExerciseFragment_MembersInjector.create(presenterProvider);
    exerciseFragmentInjector = ExerciseFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ExerciseFragment fragment) {
    // Only sets the fragment's members; injecting the same fragment twice gives it the same cached
    // presenter again.
    exerciseFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TranslationExerciseFragment fragment) {
    translationExerciseFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AnswerButtonsFragment fragment) {
    answerButtonsFragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {

    private ExerciseModule module;

    private AppComponent component;

    private Builder() {
    }

    /**
     * The order of the component and module setter calls does not matter; both are only checked
     * here, and a missing one raises IllegalStateException.
     */
    public TranslationComponent build() {
      if (module == null) {
        throw new IllegalStateException(ExerciseModule.class.getCanonicalName()
                + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName()
                + " must be set");
      }
      return new TranslationComponentImpl(this);
    }

    public Builder component(AppComponent component) {
      // A null is rejected at once with NullPointerException.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder module(ExerciseModule module) {
      // A null is rejected at once with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Forwards each get to the parent's getModel, so the DatabaseManager here is whatever the parent
   * supplies.
   */
  private static class ModelProvider implements Provider<DatabaseManager> {
    private final AppComponent component;

    ModelProvider(AppComponent component) {
      this.component = component;
    }

    /**
     * A null from the parent raises NullPointerException with the message below instead of
     * reaching ExerciseModelFactory.
     */
    @Override
    public DatabaseManager get() {
      return Preconditions.checkNotNull(component.getModel(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to the parent component's getPreferences, failing on null.
   */
  private static class DataSourceProvider implements Provider<AppPreferences> {
    private final AppComponent component;

    DataSourceProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppPreferences get() {
      // Called again on each get; when the parent is AppComponentImpl, this is its single cached
      // AppPreferences.
      return Preconditions.checkNotNull(component.getPreferences(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to the parent component's getFeedback, failing on null.
   */
  private static class RepositoryProvider implements Provider<HapticFeedback> {
    private final AppComponent component;

    RepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public HapticFeedback get() {
      // Called again on each get; when the parent is AppComponentImpl, this is its single cached
      // HapticFeedback.
      return Preconditions.checkNotNull(component.getFeedback(),
              "Cannot return null from a non-@Nullable component method");
    }
  }
}
