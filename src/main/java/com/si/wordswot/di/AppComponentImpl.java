/*
 * The root component, built from an AppModule. It creates providers for the context, database
 * manager, preferences, haptic feedback and model loader, caching four of them through
 * DoubleCheck. The getters expose those single instances, which child components reach through
 * their forwarding providers. inject gives MainActivity a model loader and the preferences.
 */
package com.si.wordswot.di;

import android.content.Context;

import com.si.wordswot.activities.MainActivity;
import com.si.wordswot.activities.MainActivityMembersInjector;
import com.si.wordswot.di.modules.AppModule;
import com.si.wordswot.di.modules.ContextFactory;
import com.si.wordswot.di.modules.FeedbackFactory;
import com.si.wordswot.di.modules.WordStoreFactory;
import com.si.wordswot.di.modules.PreferencesFactory;
import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.utils.ModelLoader;
import com.si.wordswot.utils.ModelLoaderProvider;
import com.si.wordswot.vibration.HapticFeedback;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {

  private Provider<DatabaseManager> modelProvider;
  private MembersInjector<MainActivity> activityInjector;
  private Provider<Context> contextProvider;
  private Provider<AppPreferences> preferencesProvider;
  private Provider<HapticFeedback> feedbackProvider;
  private Provider<ModelLoader> modelLoaderProvider;

  private AppComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before the factories that take it. Providers wrapped
   * by DoubleCheck.provider are passed through that call; modelLoaderProvider and activityInjector
   * are not.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck keeps the first result, so every provider built below is given the same Context.
    contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule));
    modelProvider = DoubleCheck.provider(WordStoreFactory.create(builder.appModule, contextProvider));
    modelLoaderProvider = ModelLoaderProvider.create(modelProvider);
    preferencesProvider = DoubleCheck.provider(PreferencesFactory.create(builder.appModule,
            contextProvider));
    // MainActivity receives the model loader and the cached preferences; the injector is built
    // after both providers exist.
    activityInjector = MainActivityMembersInjector.create(modelLoaderProvider,
            preferencesProvider);
    feedbackProvider = DoubleCheck.provider(FeedbackFactory.create(builder.appModule,
            contextProvider));
  }

  @Override
  public DatabaseManager getModel() {
    // Returns the cached instance, so child components that forward to getModel all share one
    // DatabaseManager per AppComponentImpl.
    return modelProvider.get();
  }

  @Override
  public void inject(MainActivity mainActivity) {
    activityInjector.injectMembers(mainActivity);
  }

  @Override
  public AppPreferences getPreferences() {
    return preferencesProvider.get();
  }

  @Override
  public HapticFeedback getFeedback() {
    // Also cached, so each call returns the same HapticFeedback.
    return feedbackProvider.get();
  }

  public static final class Builder {

    private AppModule appModule;

    private Builder() {
    }

    public AppComponent build() {
      // appModule is required; calling build without it throws IllegalStateException.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName()
                + " must be set");
      }
      return new AppComponentImpl(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null is rejected at once with NullPointerException.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
