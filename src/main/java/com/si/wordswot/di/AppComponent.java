/*
 * Declares the application-wide component: injection into MainActivity and accessors for the
 * database manager, preferences and haptic feedback, which child components read.
 */
package com.si.wordswot.di;

import com.si.wordswot.activities.MainActivity;
import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.vibration.HapticFeedback;

public interface AppComponent {

  void inject(MainActivity mainActivity);

  DatabaseManager getModel();

  AppPreferences getPreferences();

  HapticFeedback getFeedback();
}
