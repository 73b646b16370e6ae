/*
 * Shows a message dialog built from the image error title and text resources, adding it to the
 * given fragment manager under the dialog's own TAG.
 */
package com.si.wordswot.utils;

import com.si.wordswot.R;
import com.si.wordswot.dialogs.MessageDialog;

public class ImageErrorNotifier {

  public static final String TAG = ImageErrorNotifier.class.getSimpleName();

  public void showImageError(android.support.v4.app.FragmentManager fragmentManager) {
    MessageDialog.newInstanceWithResources(R.string.err_image_title, R.string.err_image_text)
      .show(fragmentManager, MessageDialog.TAG);
  }
}
