/*
 * Callbacks a presenter uses to drive waiting dialogs and report errors.
 */
package com.si.lib.mvp;

public interface PresenterView
{

	public abstract void showWaitingDialog(boolean indeterminate, int type);

	void showError(int errorMsg);

	void hideWaitingDialog();
}
