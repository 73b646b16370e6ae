/*
 * Adapts AsyncTask to the Task contract: start runs compute on a background thread through
 * doInBackground, any thrown exception is turned into a Result, and the result or progress is then
 * delivered on the main thread to every listener added through addListener. A cancelled task
 * reports Result.cancelled() from onCancelled, which AsyncTask calls instead of onPostExecute, so
 * listeners get a cancelled result rather than the computed one.
 */
package com.si.lib.task;

import android.os.AsyncTask;

import com.si.lib.task.callback.ListenerSet;
import com.si.lib.task.callback.TaskListener;

import java.util.Arrays;
import java.util.concurrent.Executor;

@SuppressWarnings("unchecked")
public abstract class BaseTask<T> extends AsyncTask implements Task<T> {

    private ListenerSet<T> listeners = new ListenerSet<>();
    private Executor executor;

    public Task<T> addListener(TaskListener<T> receiver) {
        listeners.add(receiver);
        return this;
    }

    protected Result<T> run(Void... params) {
        return runTask();
    }

    protected void deliverResult(Result<T> result) {
        super.onPostExecute(result);
        listeners.notifyResult(this, result);
    }

    protected void deliverProgress(Integer... progress) {
        super.onProgressUpdate(progress);
        if (progress.length > 0) {
            listeners.notifyProgress(this, progress[0]);
        }
    }

    public boolean start() {
        if (this.executor == null) {
            // With no executor set, AsyncTask uses its default one; the empty Void array is what
            // doInBackground later casts back.
            super.execute(new Void[0]);
        } else {
            super.executeOnExecutor(executor, new Void[0]);
        }

        return true;
    }

    public void stop() {
        super.cancel(true);
    }

    public Result<T> runTask() {
        try {
            return compute();
        } catch (Exception e) {
            e.printStackTrace();
            return Result.fromThrowable(e);
        }
    }

    protected abstract Result<T> compute() throws Exception;

    @Override
    protected Object doInBackground(Object[] params) {
        return run((Void[]) params);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();

        Result result = Result.cancelled();
        listeners.notifyResult(this, result);
    }

    @Override
    protected void onPostExecute(Object result) {
        this.deliverResult((Result<T>) result);
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        // Progress values must be Integers, since copying into an Integer array throws otherwise,
        // and only the first value reaches listeners.
        deliverProgress(Arrays.copyOf(values, values.length, Integer[].class));
    }

}
