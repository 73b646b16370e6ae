/*
 * Records each selection as a Firebase Analytics select-content event, passing the category and
 * item in a fresh Bundle as the standard item-category and item-name parameters.
 */
package com.si.wordswot.utils;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseEventLogger implements EventLogger {

  private FirebaseAnalytics analytics;

  public FirebaseEventLogger(FirebaseAnalytics analytics) {
    this.analytics = analytics;
  }

  @Override public void logSelection(String category, String item) {
    Bundle bundle = new Bundle();
    bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item);
    analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
  }
}
