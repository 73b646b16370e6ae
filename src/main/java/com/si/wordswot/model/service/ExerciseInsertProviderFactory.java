/*
 * Dagger factory for ExerciseInsertProvider; each get call builds a new provider, asking the
 * database manager and preferences providers again for their current instances.
 */
package com.si.wordswot.model.service;

import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.settings.AppPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseInsertProviderFactory implements Factory<ExerciseInsertProvider> {
  private final Provider<DatabaseManager> modelProvider;

  private final Provider<AppPreferences> settingsProvider;

  public ExerciseInsertProviderFactory(Provider<DatabaseManager> modelProvider, Provider<AppPreferences> settingsProvider) {  
    // These asserts reject null providers only when Java assertions are enabled; otherwise a null
    // is stored and get then throws on it.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static Factory<ExerciseInsertProvider> create(Provider<DatabaseManager> modelProvider, Provider<AppPreferences> settingsProvider) {  
    return new ExerciseInsertProviderFactory(modelProvider, settingsProvider);
  }

  @Override
  public ExerciseInsertProvider get() {
    return new ExerciseInsertProvider(modelProvider.get(), settingsProvider.get());  }
  
}
