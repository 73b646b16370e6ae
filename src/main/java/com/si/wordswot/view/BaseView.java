/*
 * Marker view type that adds nothing to PresenterView.
 */
package com.si.wordswot.view;

import com.si.lib.mvp.PresenterView;

public interface BaseView extends PresenterView {
}
