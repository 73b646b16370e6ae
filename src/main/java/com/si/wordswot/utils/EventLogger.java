/*
 * Declares the single call used to record that an item in a category was selected.
 */
package com.si.wordswot.utils;

public interface EventLogger {
  void logSelection(String category, String item);
}
