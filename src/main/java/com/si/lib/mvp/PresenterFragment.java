/*
 * Fragment base that lazily creates its presenter and forwards start, resume, pause, stop and
 * destroy-view to it. It also provides the waiting-dialog methods the presenter calls on its view.
 * At most one waiting dialog is held at a time: a subclass may supply one through
 * createCustomDialog, otherwise a default ProgressDialog is built. Cancelling the dialog calls the
 * presenter's onDestroy, which cancels all queued tasks.
 */
package com.si.lib.mvp;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.si.lib.Resources2;
import com.si.lib.fragments.navigation.NavigationFragment;

public abstract class PresenterFragment<P extends Presenter> extends NavigationFragment
{

	private P presenter;

	private Dialog waitingDialog;



	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);

	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

	}

	public void showWaitingDialog(boolean indeterminate, int type)
	{

		// While a dialog is held, later calls are ignored, so the first call's indeterminate and
		// type values stay in effect until hideWaitingDialog clears the field.
		if(waitingDialog == null)
		{
			waitingDialog = createCustomDialog(indeterminate, type);
			if(waitingDialog == null)
			{
				waitingDialog = createWaitingDialog(indeterminate);
			}
			waitingDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
			{
				@Override
				public void onCancel(DialogInterface dialogInterface)
				{
					getPresenter().onDestroy();
				}
			});
			waitingDialog.show();
		}



	}

	public void hideWaitingDialog()
	{
		if(waitingDialog != null)
		{
			waitingDialog.dismiss();
			// Clearing the field lets the next showWaitingDialog build a fresh dialog.
			waitingDialog = null;
		}
	}

	public P getPresenter()
	{
		if(presenter == null)
		{
			presenter = createPresenter();
		}
		return presenter;
	}

	protected abstract P createPresenter();

	protected Dialog createWaitingDialog(boolean indeterminate)
	{

		// ProgressDialog.show already displays the dialog, and showWaitingDialog then calls show
		// on it again.
		ProgressDialog dialog = ProgressDialog.show(getContext(), getString(Resources2.Strings.waiting_dialog_def_title), getString(Resources2.Strings.waiting_dialog_def_message), true);
		dialog.setIndeterminate(indeterminate);
		return dialog;
	}

	protected Dialog createCustomDialog(boolean indeterminate, int type)
	{
		return null;
	}

	@Override
	public void onStart()
	{
		super.onStart();
		getPresenter().onStart();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		getPresenter().onResume();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		getPresenter().onPause();
	}

	@Override
	public void onStop()
	{
		super.onStop();
		// The dialog is dismissed before the presenter cancels its tasks, so it is not left
		// showing on a stopped screen.
		hideWaitingDialog();
		getPresenter().onStop();
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		getPresenter().onDestroyView();
	}
}
