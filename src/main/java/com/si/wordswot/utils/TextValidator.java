package com.si.wordswot.utils;

import android.text.TextUtils;

public class TextValidator {

  /**
   * Null, empty and whitespace-only text counts as empty.
   */
  public static boolean isEmpty(String text) {
    // trim() strips only characters up to U+0020, so "  " counts as empty but a non-breaking space
    // does not.
    return text == null || TextUtils.isEmpty(text.trim());
  }
}
