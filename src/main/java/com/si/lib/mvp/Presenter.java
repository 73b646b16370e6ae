/*
 * Sits between a weakly held view and a lazily created single-width TaskQueue that reports back to
 * this presenter as its listener. enqueue may ask the view for a waiting dialog before queueing,
 * and onResult hides that dialog once no tasks are pending. Stop and destroy cancel all queued
 * tasks, and start or resume notify the ScreenEvents from getEvents, which returns null unless a
 * subclass overrides it.
 */
package com.si.lib.mvp;

import com.si.lib.task.Result;
import com.si.lib.task.Task;
import com.si.lib.task.callback.TaskListener;
import com.si.lib.task.queue.TaskQueue;

import java.lang.ref.WeakReference;

public class Presenter<V extends PresenterView> implements TaskListener
{


	public final String tag = getClass().getSimpleName();

	private TaskQueue requestQueue;

	private WeakReference<V> viewRef;

	private int pendingDialogType = 0;
	private boolean showDialog = true;

	public Presenter(V view)
	{
		viewRef = new WeakReference<>(view);
	}

	private void showPendingDialog()
	{

		// The count is read before the new task is queued, so the dialog is requested only when
		// the queue was idle, and pendingDialogType falls back to 0 after one use.
		boolean showDialog = getRequestQueue().getPendingCount() == 0 && this.showDialog && getView() != null;
		if(showDialog)
		{

			getView().showWaitingDialog(true, pendingDialogType);
			pendingDialogType = 0;
		}

	}

	public V getView()
	{
		return viewRef.get();
	}



	public void enqueue(Task request)
	{
		showPendingDialog();
		getRequestQueue().enqueue(request);
	}

	@Override
	public void onProgress(Task request, int current)
	{

	}

	@Override
	public void onResult(Task request, Result result)
	{

		boolean hideDialog = getRequestQueue().getPendingCount() == 0 && getView() != null;
		if(hideDialog)
		{
			getView().hideWaitingDialog();
		}


	}

	public void setShowDialog(boolean showDialog)
	{
		this.showDialog = showDialog;
	}

	protected ScreenEvents getEvents()
	{
		return null;
	}

	public TaskQueue getRequestQueue()
	{
		// Creating the queue on first use also registers this presenter as its listener, so every
		// path to the queue gets result callbacks.
		if(requestQueue == null)
		{
			requestQueue = createRequestQueue();
			requestQueue.setListener(this);
		}
		return requestQueue;
	}

	public void onPause()
	{

	}

	public void onStart()
	{
		if(getEvents() != null)
		{
			getEvents().onShow();
		}
	}

	public void onResume()
	{
		// The screen is visible again on resume, so the events hear onShow, as on start.
		if(getEvents() != null)
		{
			getEvents().onShow();
		}
	}

	public void onStop()
	{
		getRequestQueue().cancelAll();
	}

	public void onDestroy()
	{
		getRequestQueue().cancelAll();
	}

	public void onDestroyView()
	{

	}

	protected TaskQueue createRequestQueue()
	{
		return new TaskQueue(1);
	}
}
